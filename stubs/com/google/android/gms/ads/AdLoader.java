package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeContentAd;

/**
 * Stand-in for the Google Mobile Ads SDK's ad loader: a load hands its content-ad listener a plain
 * test ad for the ad unit, or, without a network, tells its ad listener error code 2.
 */
public final class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * The request is ignored here, unlike the SDK, which sends its targeting with the load.
     */
    public final void loadAd(AdRequest request) {
        AdNetwork.load(builder.context,
                () -> builder.contentAdListener.onContentAdLoaded(new NativeContentAd(builder.adUnitId)),
                () -> builder.adListener.onAdFailedToLoad(2));
    }

    public static final class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeContentAd.OnContentAdLoadedListener contentAdListener;
        private AdListener adListener = new AdListener() {
        };

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public final Builder forContentAd(NativeContentAd.OnContentAdLoadedListener contentAdListener) {
            this.contentAdListener = contentAdListener;
            return this;
        }

        /**
         * The ad options; the stand-in's test ad has no video to apply them to.
         */
        public final Builder withNativeAdOptions(NativeAdOptions adOptions) {
            return this;
        }

        public final Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public final AdLoader build() {
            return new AdLoader(this);
        }
    }
}
