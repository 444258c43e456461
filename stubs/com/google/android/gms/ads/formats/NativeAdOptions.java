package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad options, built by NativeAdOptions.Builder; it
 * carries nothing.
 */
public final class NativeAdOptions {

    public static final class Builder {
        /**
         * Dropped here, unlike the SDK.
         */
        public final Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public final NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
