package app.ads;

import d.d.b.a.a.a_2;

/**
 * Banner listener that only forwards failures, as onAdFailed.
 */
public class AdmobBannerListener extends a_2
{
    public final AdmobProvider owner;

    public AdmobBannerListener(AdmobProvider provider)
    {
        // set owner
        this.owner = provider;
    }

    /**
     * The error code is dropped; owner.listener must be set first or this throws.
     */
    @Override
    public void a(int errorCode)
    {
        // pass to callback
        owner.listener.onAdFailed();
    }

}
