package com.google.android.gms.ads;

/** Stand-in for the ad service's listener; onAdClosed() runs when an interstitial closes. */
public abstract class AdListener {
    public abstract void onAdClosed();
}
