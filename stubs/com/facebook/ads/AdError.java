package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK's ad error: a() its code, b() its message.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return message;
    }
}
