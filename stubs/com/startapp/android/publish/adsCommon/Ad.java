package com.startapp.android.publish.adsCommon;

/**
 * Stand-in for StartApp's ad type, which its listeners are handed.
 */
public abstract class Ad {
}
