package com.appnext.core.callbacks;

/**
 * Stand-in for Appnext's callback for an interstitial that failed to load.
 */
public interface OnAdError {

    void adError(String error);
}
