package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's video controller, which the mediated ads only hold.
 */
public final class VideoController {
}
