package com.appnext.core.callbacks;

import com.appnext.core.AppnextAdCreativeType;

/**
 * Stand-in for Appnext's callback for a loaded interstitial.
 */
public interface OnAdLoaded {

    void adLoaded(String placementId, AppnextAdCreativeType type);
}
