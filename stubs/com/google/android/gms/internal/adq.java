package com.google.android.gms.internal;

/**
 * Stand-in for the Google Mobile Ads SDK's video options parcel: the two flags that VideoOptions
 * reads.
 */
public final class adq {
    public boolean a;
    public boolean b;
}
