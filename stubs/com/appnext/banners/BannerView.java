package com.appnext.banners;

import android.content.Context;

/**
 * Stand-in for Appnext's banner view; all of it is in BaseBannerView.
 */
public class BannerView extends BaseBannerView {

    public BannerView(Context context) {
        super(context);
    }
}
