package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK's native content ad: a plain test ad for one ad unit, with
 * one grey image and no logo.
 */
public class f {
    private final String adUnitId;

    public f(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Headline. */
    public CharSequence b() {
        return "Test ad for " + adUnitId;
    }

    /** Images. */
    public List<b.a> c() {
        return Collections.singletonList(new b.a() {
            @Override
            public Drawable a() {
                return new ColorDrawable(Color.GRAY);
            }
        });
    }

    /** Body. */
    public CharSequence d() {
        return "Test ad body";
    }

    /** Logo. */
    public b.a e() {
        return null;
    }

    /** Call to action. */
    public CharSequence f() {
        return "Open";
    }

    /** Advertiser. */
    public CharSequence g() {
        return "Test advertiser";
    }

    /**
     * Hears a loaded content ad.
     */
    public interface a {
        void a(f ad);
    }
}
