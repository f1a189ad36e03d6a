/*
 * Reports only a StartApp banner's failure, as onAdFailed on the owner's listener; received ads
 * and clicks are ignored.
 */
package app.ads;

import android.view.View;

import com.startapp.android.publish.ads.banner.BannerListener;

public class StartAppBannerListener implements BannerListener {

    public final StartAppProvider owner;

    public StartAppBannerListener(StartAppProvider owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveAd(View view) {

    }

    /**
     * The failing view is not used.
     */
    @Override
    public void onFailedToReceiveAd(View view) {
        owner.listener.onAdFailed();
    }

    @Override
    public void onClick(View view) {

    }

}
