package com.appnext.core.callbacks;

/**
 * Stand-in for Appnext's callback for a closed interstitial.
 */
public interface OnAdClosed {

    void onAdClosed();
}
