/*
 * StartApp implementation of AdProvider. load and createBanner each initialise the SDK with the
 * given id before use, so either one can run first; load requests an ad through
 * StartAppAdListener, and show displays it with a new StartAppDisplayListener once it is ready.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.bannerstandard.BannerStandard;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class StartAppProvider extends AdProvider {

    /**
     * Set by load; show dereferences it, so load must run before show.
     */
    public StartAppAd startAppAd;

    @Override
    public void load(Activity context, String id) {

        // initialize sdk
        StartAppSDK.init(context, id, true);

        // create startapp ad
        startAppAd = new StartAppAd(context);

        // load ad
        startAppAd.loadAd(new StartAppAdListener(this));
    }

    public View createBanner(Activity context, String id) {

        // initialize sdk
        StartAppSDK.init(context, id, true);

        // create startapp banner
        BannerStandard banner = new Banner(context);

        // set listener
        banner.setBannerListener(new StartAppBannerListener(this));

        return banner;
    }

    @Override
    public void show() {
        // check if ready
        if (startAppAd.isReady()) {
            // show
            startAppAd.showAd(new StartAppDisplayListener(this));
        }
    }

}
