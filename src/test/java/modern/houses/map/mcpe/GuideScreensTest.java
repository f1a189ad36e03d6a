/*
 * Walks the guide's screens in order: Main, HowTo, Install, then InstallProgress. With ads off,
 * each button moves on straight away; with an interstitial loaded, after it closes; and by itself
 * when every named network fails or none is known. It also checks that a banner which fails to
 * load makes room for the next network's banner, and that none follows the last.
 */
package modern.houses.map.mcpe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideScreensTest {

    private static final Class<?>[] SCREENS = {MainActivity.class, HowToActivity.class, InstallActivity.class, InstallProgressActivity.class};

    /**
     * getNextStartedActivity takes the intent off the queue, so each started screen is seen once;
     * null when the screen started nothing.
     */
    private static String nextScreen(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void eachScreenShowsItsPageAndItsButtonMovesOn() throws Exception {
        Host.storeConfig("{\"activeAds\":false}");
        String[] pages = {"index.html", "howto.html", "install.html", "done.html"};
        int[] buttons = {R.id.buttonNext, R.id.buttonNext, R.id.buttonInstall};
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With three buttons the loop reaches the fourth screen, whose page, done.html, is checked
        // after the loop.
        for (int i = 0; i < buttons.length; i++) {
            assertEquals("file:///android_asset/" + pages[i], shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
            screen.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(screen).getNextStartedActivity();
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        assertTrue(screen instanceof InstallProgressActivity);
        assertEquals("file:///android_asset/done.html", shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void buttonShowsTheLoadedInterstitialAndMovesOnWhenItCloses() {
        Host.storeConfig("{\"activeAds\":true,\"inters\":\"admob\",\"intersId\":\"unit-1\"}");
        int[] buttons = {R.id.buttonNext, R.id.buttonNext, R.id.buttonInstall};
        for (int i = 0; i < buttons.length; i++) {
            Activity screen = Robolectric.buildActivity(SCREENS[i].asSubclass(Activity.class)).setup().get();
            // Runs the posted load, so the admob interstitial counts as loaded before the click.
            shadowOf(getMainLooper()).idle();
            screen.findViewById(buttons[i]).performClick();
            // The click shows the ad instead of moving on, and the next screen opens only once the
            // close has run on the next idle.
            assertNull(nextScreen(screen));
            shadowOf(getMainLooper()).idle();
            assertEquals(SCREENS[i + 1].getName(), nextScreen(screen));
        }
    }

    @Test
    public void loadErrorsPastTheLastOrUnknownNetworkOrNoInterstitialNamedMoveOn() {
        // Both ids are blank either side of the comma, so admob fails and then facebook fails.
        // With no network left, Install opens InstallProgress without any click.
        Host.storeConfig("{\"activeAds\":true,\"inters\":\"admob,facebook\",\"intersId\":\" , \"}");
        InstallActivity install = Robolectric.buildActivity(InstallActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(InstallProgressActivity.class.getName(), nextScreen(install));

        Host.storeConfig("{\"activeAds\":true}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With ads on but no interstitial named, the click moves on at once, with no idle needed.
        main.findViewById(R.id.buttonNext).performClick();
        assertEquals(HowToActivity.class.getName(), nextScreen(main));

        // A network that no provider handles counts as a load error, so each screen moves on.
        Host.storeConfig("{\"activeAds\":true,\"inters\":\"unity\",\"intersId\":\"u\"}");
        for (int i = 0; i < 3; i++) {
            // An unknown network fails during setup itself, since no idle or click comes before
            // the check.
            assertEquals(SCREENS[i + 1].getName(), nextScreen(Robolectric.buildActivity(SCREENS[i].asSubclass(Activity.class)).setup().get()));
        }
    }

    @Test
    public void failedBannerAddsTheNextNetworksBannerAndNonePastTheLast() {
        // Facebook's id is blank, so its banner reports an error on the next idle. Admob's banner
        // with unit-2 is then added after it, and the failed one stays as the first child.
        Host.storeConfig("{\"activeAds\":true,\"banners\":\"facebook,admob\",\"bannersId\":\" ,unit-2\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RelativeLayout ads = main.findViewById(R.id.relativeLayoutAd);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertTrue(ads.getChildAt(1) instanceof AdView);

        Host.storeConfig("{\"activeAds\":true,\"banners\":\"startapp,admob\",\"bannersId\":\" ,unit-2\"}");
        ads = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.relativeLayoutAd);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof Banner);
        assertTrue(ads.getChildAt(1) instanceof AdView);

        // A single network with a blank id fails and nothing follows it, so only its own banner is
        // there.
        Host.storeConfig("{\"activeAds\":true,\"banners\":\"admob\",\"bannersId\":\" \"}");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, ((RelativeLayout) main.findViewById(R.id.relativeLayoutAd)).getChildCount());
    }
}
