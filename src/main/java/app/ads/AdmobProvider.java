package app.ads;

import android.app.Activity;
import android.view.View;

import d.d.b.a.a.c_2;
import d.d.b.a.a.d_2;
import d.d.b.a.a.e_2;
import d.d.b.a.a.h_2;

/**
 * Interstitials and banners through the a_2 through h_2 types.
 */
public class AdmobProvider extends AdProvider
{

    public h_2 interstitial;

    /**
     * Each call replaces the previous interstitial.
     */
    @Override
    public void load(Activity context, String id)
    {
        // create interstitial
        interstitial = new h_2(context);

        // set ad id
        interstitial.a(id);

        // create request
        c_2 request = new c_2.a_2().a();

        // request ad
        interstitial.a.a(request.a);

        // set listener
        interstitial.a(new AdmobInterstitialListener(this));
    }


    /**
     * The banner is returned unloaded; loading it is up to the caller.
     */
    public View createBanner(Activity context, String id)
    {
        // create admob banner
        e_2 banner = new e_2(context);

        // set size
        banner.setAdSize(d_2.g);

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
        if(this.interstitial != null && this.interstitial.a.a())
        {
            // show ad
            this.interstitial.a.b();
        }
    }
}
