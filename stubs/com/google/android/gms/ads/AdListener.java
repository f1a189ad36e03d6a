package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad listener: onAdFailedToLoad reports a failed load with its error code,
 * onAdLoaded a loaded ad, onAdClosed a closed ad. Each does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
