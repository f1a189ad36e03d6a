package com.startapp.android.publish.ads.banner.bannerstandard;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Stand-in for StartApp's standard banner: a plain placeholder that shows. It loads by itself once
 * attached to a window and reports later on the main thread: a blank app id (from StartAppSDK.init)
 * a failure, any other id a received ad.
 */
public class BannerStandard extends TextView {

    private BannerListener listener;

    public BannerStandard(Context context) {
        super(context);
        setText("StartApp banner");
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFFEF6C00);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        final boolean blank = StartAppSDK.isBlank();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (blank) {
                listener.onFailedToReceiveAd(this);
            } else {
                listener.onReceiveAd(this);
            }
        });
    }
}
