package com.google.android.gms.ads;

/** Stand-in for the ad service's ad request, made by its builder c_2.a. */
public class c_2 {
    public static class a {
        public c_2 a() {
            return new c_2();
        }
    }
}
