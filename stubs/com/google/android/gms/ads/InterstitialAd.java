package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's interstitial. A load reports later on the main thread: a blank unit id an
 * error, any other id loaded. Showing reports the ad closed, as a user closing it, and clears it.
 */
public class InterstitialAd {

    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        final boolean blank = adUnitId == null || adUnitId.trim().isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (blank) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            } else {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            // Closed is reported at once; AdMob waits for the user to close it.
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdClosed());
        }
    }
}
