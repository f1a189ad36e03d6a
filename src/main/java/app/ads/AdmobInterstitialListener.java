/*
 * Relays AdMob interstitial events to the owning provider's listener: a load failure becomes
 * onAdError, while load and close map to their namesakes.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public class AdmobInterstitialListener extends AdListener
{

    public final AdmobProvider owner;

    public AdmobInterstitialListener(AdmobProvider provider)
    {
        // set owner
        this.owner = provider;
    }

    /**
     * The error code is discarded.
     */
    @Override
    public void onAdFailedToLoad(int code)
    {
        // pass to callback
        owner.listener.onAdError();
    }

    @Override
    public void onAdLoaded()
    {
        // pass to callback
        owner.listener.onAdLoaded();
    }

    @Override
    public void onAdClosed()
    {
        // pass to callback
        owner.listener.onAdClosed();
    }
}
