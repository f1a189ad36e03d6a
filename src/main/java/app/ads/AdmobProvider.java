package app.ads;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * AdMob interstitials and banners.
 */
public class AdmobProvider extends AdProvider
{

    public InterstitialAd interstitial;

    /**
     * Each call replaces the previous interstitial.
     */
    @Override
    public void load(Activity context, String id)
    {
        // create interstitial
        interstitial = new InterstitialAd(context);

        // set ad id
        interstitial.setAdUnitId(id);

        // create request
        AdRequest request = new AdRequest.Builder().build();

        // request ad
        interstitial.loadAd(request);

        // set listener
        interstitial.setAdListener(new AdmobInterstitialListener(this));
    }


    /**
     * The banner is returned unloaded; loading it is up to the caller.
     */
    public View createBanner(Activity context, String id)
    {
        // create admob banner
        AdView banner = new AdView(context);

        // set size
        banner.setAdSize(AdSize.SMART_BANNER);

        // set unit id
        banner.setAdUnitId(id);

        // set listener
        banner.setAdListener(new AdmobBannerListener(this));

        return banner;
    }

    /**
     * Does nothing when no interstitial exists or it is not ready.
     */
    @Override
    public void show()
    {
        // check if ready
        if(this.interstitial != null && this.interstitial.isLoaded())
        {
            // show ad
            this.interstitial.show();
        }
    }
}
