package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad service's interstitial ad: no ad ever loads here, so a() answers false. */
public class g {
    public g(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(c_2 adRequest) {
    }

    public void a(a_2 adListener) {
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}
