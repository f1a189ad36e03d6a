/*
 * Appnext implementation of AdProvider: load initialises the SDK, creates and requests an
 * interstitial, and wires three callbacks that report through the shared listener, while show
 * displays the ad only once it has loaded. createBanner builds a standard-size banner whose errors
 * arrive as onAdFailed.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.banners.BaseBannerView;
import com.appnext.base.Appnext;

public class AppnextProvider extends AdProvider
{

    /**
     * Null until load runs; show checks for that.
     */
    public Interstitial interstitial;

    @Override
    public void load(Activity context, String id)
    {
        // initialize
        Appnext.init(context);

        // create interstitial
        this.interstitial = new Interstitial(context, id);

        // load ad
        this.interstitial.loadAd();

        // set callbacks
        this.interstitial.setOnAdErrorCallback(new AppnextErrorListener(this));
        this.interstitial.setOnAdLoadedCallback(new AppnextLoadedListener(this));
        this.interstitial.setOnAdClosedCallback(new AppnextClosedListener(this));
    }

    public View createBanner(Activity context, String id)
    {
        // create banner
        BaseBannerView banner = new BannerView(context);

        // set id
        banner.setPlacementId(id);

        // set size
        banner.setBannerSize(BannerSize.BANNER);

        // set listener
        banner.setBannerListener(new AppnextBannerListener(this));

        return banner;
    }

    /**
     * Does nothing if load was never called or the ad is not ready yet, and no callback fires in
     * that case.
     */
    @Override
    public void show()
    {
        // check if loaded and ready
        if(interstitial != null && this.interstitial.isAdLoaded())
        {
            // show ad
            this.interstitial.showAd();
        }
    }
}
