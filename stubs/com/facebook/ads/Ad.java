package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK's ad, as its listeners are told of it.
 */
public interface Ad {
}
