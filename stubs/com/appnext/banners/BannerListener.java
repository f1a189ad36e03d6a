package com.appnext.banners;

import com.appnext.core.AppnextError;

/**
 * Stand-in for Appnext's banner events; each does nothing unless overridden.
 */
public abstract class BannerListener {

    public void onError(AppnextError error) {
    }
}
