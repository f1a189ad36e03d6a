/*
 * A new instance is passed to showAd each time StartAppProvider shows an ad; hiding the ad becomes
 * onAdClosed on the owner's listener, and the other display events, adNotDisplayed included,
 * report nothing.
 */
package app.ads;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class StartAppDisplayListener implements AdDisplayListener {

    public final StartAppProvider owner;

    public StartAppDisplayListener(StartAppProvider owner) {
        this.owner = owner;
    }

    @Override
    public void adHidden(Ad ad) {
        owner.listener.onAdClosed();
    }

    @Override
    public void adDisplayed(Ad ad) {

    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }

}
