/*
 * Runs the same screen flow once for each ad network, naming that network for both the banner and
 * the interstitial. It checks the banner, the interstitial shown before moving on, and a load
 * error that moves on by itself.
 */
package modern.houses.map.mcpe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdProvidersTest {

    /**
     * Idling the main looper delivers the load results that the ad views post. The returned screen
     * therefore already has its banner and a loaded or failed interstitial.
     */
    private static MainActivity mainWith(String network, String id) {
        Host.storeConfig("{\"activeAds\":true,\"inters\":\"" + network + "\",\"intersId\":\"" + id
                + "\",\"banners\":\"" + network + "\",\"bannersId\":\"" + id + "\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    @Test
    public void eachNetworkShowsItsBannerAndInterstitialAndReportsLoadErrors() {
        for (String network : new String[]{"admob", "facebook", "appnext", "startapp"}) {
            // Loaded: the interstitial waits for the button, shows and closes, and the screen moves on.
            MainActivity main = mainWith(network, "id-1");
            assertEquals(network, 1, ((RelativeLayout) main.findViewById(R.id.relativeLayoutAd)).getChildCount());
            assertNull(network, shadowOf(main).getNextStartedActivity());
            main.findViewById(R.id.buttonNext).performClick();
            // Showing the ad posts its close, so nothing starts until the next idle runs it.
            assertNull(network, shadowOf(main).getNextStartedActivity());
            shadowOf(getMainLooper()).idle();
            assertNotNull(network, shadowOf(main).getNextStartedActivity());

            // A load error past the last network moves on by itself.
            main = mainWith(network, " ");
            assertNotNull(network, shadowOf(main).getNextStartedActivity());
        }
    }
}
