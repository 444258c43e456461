package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.j;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad options, built by c.a; it carries nothing.
 */
public final class c {

    public static final class a {
        public final a a(j videoOptions) {
            return this;
        }

        public final c a() {
            return new c();
        }
    }
}
