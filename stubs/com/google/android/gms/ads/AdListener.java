package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad listener: a() loaded, b() opened, c() closed,
 * a(int) failed to load; each is empty until overridden.
 */
public abstract class a_2 {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void a(int errorCode) {
    }
}
