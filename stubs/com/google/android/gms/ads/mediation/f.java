package com.google.android.gms.ads.mediation;

/**
 * Stand-in for the Google Mobile Ads SDK's mediated native ad mapper, the base of g and h.
 */
public class f {
}
