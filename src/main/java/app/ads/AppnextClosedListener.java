/*
 * Forwards the Appnext interstitial's close callback to onAdClosed on the owning provider's
 * listener; AppnextProvider.load registers it.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdClosed;

public class AppnextClosedListener implements OnAdClosed
{
    public final AppnextProvider owner;

    public AppnextClosedListener(AppnextProvider provider)
    {
        // set owner
        this.owner = provider;
    }

    @Override
    public void onAdClosed()
    {
        // pass to callback
        this.owner.listener.onAdClosed();
    }
}
