/*
 * Turns an Appnext banner error into onAdFailed on the owner's listener, which is how the other
 * banner listeners report failures too.
 */
package app.ads;

import com.appnext.banners.BannerListener;
import com.appnext.core.AppnextError;

public class AppnextBannerListener extends BannerListener
{
    public final AppnextProvider owner;

    public AppnextBannerListener(AppnextProvider provider)
    {
        // set owner
        this.owner = provider;
    }

    @Override
    public void onError(AppnextError error)
    {
        // pass to callback
        this.owner.listener.onAdFailed();
    }
}
