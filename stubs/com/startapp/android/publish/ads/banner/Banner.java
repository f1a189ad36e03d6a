package com.startapp.android.publish.ads.banner;

import android.content.Context;

import com.startapp.android.publish.ads.banner.bannerstandard.BannerStandard;

/**
 * Stand-in for StartApp's banner; all of it is in BannerStandard.
 */
public class Banner extends BannerStandard {

    public Banner(Context context) {
        super(context);
    }
}
