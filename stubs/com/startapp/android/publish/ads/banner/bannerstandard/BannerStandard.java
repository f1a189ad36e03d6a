package com.startapp.android.publish.ads.banner.bannerstandard;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.BannerListener;

/**
 * Stand-in for StartApp's standard banner: a plain placeholder that shows. The app never loads it,
 * so its listener is taken and not used.
 */
public class BannerStandard extends TextView {

    public BannerStandard(Context context) {
        super(context);
        setText("StartApp banner");
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFFEF6C00);
    }

    public void setBannerListener(BannerListener listener) {
    }
}
