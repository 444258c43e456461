package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request, built by AdRequest.Builder; it carries
 * nothing.
 */
public final class AdRequest {

    public static final class Builder {
        public final AdRequest build() {
            return new AdRequest();
        }
    }
}
