package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial ad. A load without a network fails with
 * error code 2 (network error); show() on a loaded ad opens and closes it at once.
 */
public final class h {
    private final Context context;
    private a_2 listener = new a_2() {
    };
    private boolean loaded;

    public h(Context context) {
        this.context = context;
    }

    /**
     * The ad unit; the stand-in serves every unit alike.
     */
    public final void a(String adUnitId) {
    }

    public final void a(a_2 listener) {
        this.listener = listener;
    }

    public final void a(c_2 request) {
        AdNetwork.load(context, () -> {
            loaded = true;
            listener.a();
        }, () -> listener.a(2));
    }

    public final boolean a() {
        return loaded;
    }

    public final void b() {
        if (loaded) {
            loaded = false;
            listener.b();
            listener.c();
        }
    }
}
