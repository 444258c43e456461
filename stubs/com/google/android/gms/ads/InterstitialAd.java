package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial ad. A load without a network fails with
 * error code 2 (network error); show() on a loaded ad opens and closes it at once.
 */
public final class InterstitialAd {
    private final Context context;
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * The ad unit; the stand-in serves every unit alike.
     */
    public final void setAdUnitId(String adUnitId) {
    }

    public final void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * A missing ad unit ID goes unchecked here, while the SDK throws IllegalStateException.
     */
    public final void loadAd(AdRequest request) {
        AdNetwork.load(context, () -> {
            loaded = true;
            listener.onAdLoaded();
        }, () -> listener.onAdFailedToLoad(2));
    }

    public final boolean isLoaded() {
        return loaded;
    }

    public final void show() {
        if (loaded) {
            loaded = false;
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
