/*
 * Bridges Facebook interstitial events to the owner's listener: dismissal to onAdClosed, load to
 * onAdLoaded and error to onAdError; impressions, display and clicks are ignored.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener implements InterstitialAdListener
{
    public final FacebookProvider owner;

    public FacebookInterstitialListener(FacebookProvider provider)
    {
        this.owner = provider;
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {

    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        owner.listener.onAdClosed();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {

    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        // Only the error path is guarded; an exception thrown by the callback is printed rather
        // than passed back to the SDK.
        try
        {
            owner.listener.onAdError();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        owner.listener.onAdLoaded();
    }

    @Override
    public void onAdClicked(Ad ad)
    {

    }
}
