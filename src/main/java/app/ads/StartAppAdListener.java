/*
 * Reports the outcome of a StartApp ad load to the owner's listener: a received ad becomes
 * onAdLoaded and a failure becomes onAdError.
 */
package app.ads;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAdListener implements AdEventListener {

    public final StartAppProvider owner;

    public StartAppAdListener(StartAppProvider owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        owner.listener.onAdLoaded();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        owner.listener.onAdError();
    }

}
