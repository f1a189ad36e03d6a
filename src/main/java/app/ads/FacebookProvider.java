/*
 * Facebook implementation of AdProvider: load registers test devices, creates an interstitial and
 * requests it, and show displays it only once it has loaded. createBanner returns a banner of the
 * SDK's height-50 size that starts loading at once and reports its errors through
 * FacebookBannerListener.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.internal.settings.AdInternalSettings;

public class FacebookProvider extends AdProvider
{

    /**
     * Null before load; show checks for that.
     */
    public InterstitialAd interstitial;


    @Override
    public void show()
    {
        // check if ad good
        if(this.interstitial != null && this.interstitial.isAdLoaded())
        {
            // show ad
            this.interstitial.show();
        }
    }

    public View createBanner(Activity context, String id)
    {
        // create adview
        AdView adView = new AdView(context, id, AdSize.BANNER_HEIGHT_50);

        // load ad
        adView.loadAd();

        // set listener
        adView.setAdListener(new FacebookBannerListener(this));

        // return ad view
        return adView;
    }

    /**
     * Each call replaces the previous interstitial with a new one.
     */
    @Override
    public void load(Activity context, String id)
    {

        // add test devices
        AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_HASH_1");
        AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_HASH_2");

        // create interstitial
        this.interstitial = new InterstitialAd(context, id);

        // load ad
        interstitial.loadAd();

        // set listener
        interstitial.setAdListener(new FacebookInterstitialListener(this));
    }
}
