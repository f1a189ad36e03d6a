package app.ads;

import d.d.b.a.a.a_2;

/**
 * Maps interstitial events to AdCallbacks; owner.listener must be non-null before any event
 * arrives.
 */
public class AdmobInterstitialListener extends a_2
{

    public final AdmobProvider owner;

    public AdmobInterstitialListener(AdmobProvider provider)
    {
        // set owner
        this.owner = provider;
    }

    @Override
    public void a(int code)
    {
        // pass to callback
        owner.listener.onAdError();
    }

    @Override
    public void d()
    {
        // pass to callback
        owner.listener.onAdLoaded();
    }

    @Override
    public void a()
    {
        // pass to callback
        owner.listener.onAdClosed();
    }
}
