package com.appnext.banners;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * Stand-in for Appnext's banner view base: a plain placeholder that shows. The app never loads it,
 * so its settings are taken and not used.
 */
public class BaseBannerView extends TextView {

    public BaseBannerView(Context context) {
        super(context);
        setText("Appnext banner");
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF6A1B9A);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerSize(BannerSize bannerSize) {
    }

    public void setBannerListener(BannerListener bannerListener) {
    }
}
