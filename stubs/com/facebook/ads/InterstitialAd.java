package com.facebook.ads;

import android.content.Context;

import com.google.android.gms.ads.AdNetwork;

/**
 * Stand-in for the Facebook Audience Network SDK's interstitial ad. A load without a network fails
 * with error 1000 (network error); show() on a loaded ad displays and dismisses it at once.
 */
public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * The placement id is ignored, unlike the real SDK, which requests the ad for that placement.
     */
    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdNetwork.load(context, () -> {
            loaded = true;
            listener.onAdLoaded(this);
        }, () -> listener.onError(this, new AdError(1000, "Network Error")));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }
}
