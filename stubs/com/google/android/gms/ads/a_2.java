package com.google.android.gms.ads;

/** Stand-in for the ad service's listener; a() runs when an interstitial closes. */
public abstract class a_2 {
    public abstract void a();
}
