/*
 * Holds seven values for a native ad, each written by its own setter and read back by its own
 * getter, with no checks and no link between fields. The pairs are a(String)/f(), a(List)/g(),
 * b/h(), a(Image)/i(), c/j(), d/k() and a(VideoController)/l(). Every getter returns null until
 * its matching setter runs.
 */
package com.google.android.gms.ads.mediation;

import java.util.List;

public class h extends f {
    private String e;
    /**
     * Keeps the very list passed to a(List), so later changes the caller makes to that list show
     * through g().
     */
    private List<com.google.android.gms.ads.formats.NativeAd.Image> f;
    private String g;
    private com.google.android.gms.ads.formats.NativeAd.Image h;
    private String i;
    private String j;
    private com.google.android.gms.ads.VideoController k;

    /**
     * The four a overloads differ only by parameter type, so a call like a(null) does not compile
     * without a cast to pick one.
     */
    public final void a(com.google.android.gms.ads.formats.NativeAd.Image value) {
        this.h = value;
    }

    public final void a(com.google.android.gms.ads.VideoController value) {
        this.k = value;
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
        this.j = value;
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

    public final String k() {
        return this.j;
    }

    /**
     * Returns null until a(com.google.android.gms.ads.VideoController) has been called.
     */
    public final com.google.android.gms.ads.VideoController l() {
        return this.k;
    }

}
