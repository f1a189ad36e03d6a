package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Stand-in for StartApp's interstitial. A load reports later on the main thread: a blank app id
 * (from StartAppSDK.init) a failure, any other id a received ad. Showing reports the ad displayed
 * and then hidden, as a user closing it, and clears it.
 */
public class StartAppAd extends Ad {

    private boolean ready;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd(final AdEventListener listener) {
        final boolean blank = StartAppSDK.isBlank();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (blank) {
                listener.onFailedToReceiveAd(this);
            } else {
                ready = true;
                listener.onReceiveAd(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(final AdDisplayListener listener) {
        if (ready) {
            ready = false;
            // Hidden is reported at once; StartApp waits for the user to close it.
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.adDisplayed(this);
                listener.adHidden(this);
            });
        }
    }
}
