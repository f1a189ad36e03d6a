/*
 * Routes an AdMob banner's load failure to onAdFailed on the owning provider's listener; other
 * banner events keep the AdListener defaults.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public class AdmobBannerListener extends AdListener
{
    public final AdmobProvider owner;

    public AdmobBannerListener(AdmobProvider provider)
    {
        // set owner
        this.owner = provider;
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        // pass to callback
        owner.listener.onAdFailed();
    }

}
