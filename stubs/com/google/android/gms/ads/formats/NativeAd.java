package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad; b.a is one of its images, a() its Drawable.
 */
public abstract class b {

    public abstract static class a {
        public abstract Drawable a();
    }
}
