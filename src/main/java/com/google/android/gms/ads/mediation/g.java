/*
 * Holds nine values for a native ad, each written by its own setter and read back by its own
 * getter, with no checks and no link between fields. The pairs are a(String)/f(), a(List)/g(),
 * b/h(), a(Image)/i(), c/j(), a(double)/k(), d/l(), e/m() and a(VideoController)/n(). Object
 * getters return null and k() returns 0.0 until the matching setter runs.
 */
package com.google.android.gms.ads.mediation;

import java.util.List;

public class g extends f {
    private String e;
    /**
     * Keeps the very list passed to a(List), so later changes the caller makes to that list show
     * through g().
     */
    private List<com.google.android.gms.ads.formats.NativeAd.Image> f;
    private String g;
    private com.google.android.gms.ads.formats.NativeAd.Image h;

    private String i;

    /**
     * A primitive, so it reads as 0.0 rather than null until a(double) is called.
     */
    private double j;

    private String k;

    private String l;

    private com.google.android.gms.ads.VideoController m;

    /**
     * The five a overloads differ only by parameter type, so a call like a(null) does not compile
     * without a cast to pick one.
     */
    public final void a(double value) {
        this.j = value;
    }

    public final void a(com.google.android.gms.ads.formats.NativeAd.Image value) {
        this.h = value;
    }

    public final void a(com.google.android.gms.ads.VideoController value) {
        this.m = value;
    }

    public final void a(String value) {
        this.e = value;
    }

    public final void a(List<com.google.android.gms.ads.formats.NativeAd.Image> value) {
        this.f = value;
    }

    public final void b(String value) {
        this.g = value;
    }

    public final void c(String value) {
        this.i = value;
    }

    public final void d(String value) {
        this.k = value;
    }

    public final void e(String value) {
        this.l = value;
    }

    public final String f() {
        return this.e;
    }

    public final List<com.google.android.gms.ads.formats.NativeAd.Image> g() {
        return this.f;
    }

    public final String h() {
        return this.g;
    }

    public final com.google.android.gms.ads.formats.NativeAd.Image i() {
        return this.h;
    }

    public final String j() {
        return this.i;
    }

    public final double k() {
        return this.j;
    }

    public final String l() {
        return this.k;
    }

    public final String m() {
        return this.l;
    }

    public final com.google.android.gms.ads.VideoController n() {
        return this.m;
    }

}
