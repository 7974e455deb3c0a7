package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad service's interstitial ad: no ad ever loads here, so isLoaded() answers false. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
