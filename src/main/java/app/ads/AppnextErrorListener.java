/*
 * Forwards an Appnext interstitial error to onAdError on the owning provider's listener; the error
 * text is not used.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdError;

public class AppnextErrorListener implements OnAdError
{
    public final AppnextProvider owner;

    public AppnextErrorListener(AppnextProvider provider)
    {
        // set owner
        this.owner = provider;
    }

    @Override
    public void adError(String error)
    {
        // pass to callback
        owner.listener.onAdError();
    }
}
