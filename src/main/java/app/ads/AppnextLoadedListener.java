/*
 * Forwards the Appnext interstitial's loaded event to onAdLoaded on the owning provider's
 * listener.
 */
package app.ads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public class AppnextLoadedListener implements OnAdLoaded
{
    public final AppnextProvider owner;

    public AppnextLoadedListener(AppnextProvider provider)
    {
        // set owner
        this.owner = provider;
    }

    /**
     * The ad id and creative type are ignored, so every creative is reported the same way.
     */
    @Override
    public void adLoaded(String id, AppnextAdCreativeType type)
    {
        // pass to callback
        owner.listener.onAdLoaded();
    }
}
