package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request, built by c_2.a; it carries nothing.
 */
public final class c_2 {

    public static final class a {
        public final c_2 a() {
            return new c_2();
        }
    }
}
