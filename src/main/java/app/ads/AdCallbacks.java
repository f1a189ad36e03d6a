/*
 * Callback set that the provider listeners forward SDK ad events into.
 */
package app.ads;

public interface AdCallbacks
{
    void onAdLoaded();

    void onAdFailed();

    void onAdError();

    void onAdClosed();
}
