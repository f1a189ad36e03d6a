/*
 * Reports only the errors of a Facebook banner, as onAdFailed on the owner's listener;
 * impressions, loads and clicks are ignored.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class FacebookBannerListener implements AdListener
{
    public final FacebookProvider owner;

    public FacebookBannerListener(FacebookProvider provider)
    {
        this.owner = provider;
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {

    }

    /**
     * The error details are dropped.
     */
    @Override
    public void onError(Ad ad, AdError error)
    {
        owner.listener.onAdFailed();
    }

    @Override
    public void onAdLoaded(Ad ad)
    {

    }

    @Override
    public void onAdClicked(Ad ad)
    {

    }
}
