package modern.houses.map.mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.PicassoProvider;

import app.ads.FacebookProvider;
import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static SplashActivity startAndWaitForNextScreen(String body) throws Exception {
        // A null body starts no server, so the fetch fails; try-with-resources skips closing a
        // null resource.
        try (ConfigServer server = body == null ? null : new ConfigServer(body)) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // peekNextStartedActivity leaves the intent queued for the caller, and waitFor allows
            // up to ten seconds of looper and real time.
            assertTrue(Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null));
            return splash;
        }
    }

    @Test
    public void fetchesTheConfigAndStoresItForTheScreensAfter() throws Exception {
        SplashActivity splash = startAndWaitForNextScreen(
                "config#JSONTAG#{\"appPackageName\":\"\",\"appImageUrl\":\"http://host/a.png\",\"activeAds\":false}");
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity reads the stored config, so the image URL from the fetched body shows up on
        // its blogEntity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("http://host/a.png", main.blogEntity.getAppImageUrl());
    }

    @Test
    public void crossPromotionShowsTheAppAndItsButtonsWork() throws Exception {
        // Creates Picasso's content provider as Android does at app start, so the cross image can
        // load.
        Robolectric.setupContentProvider(PicassoProvider.class);
        SplashActivity splash;
        try (ConfigServer server = new ConfigServer("config#JSONTAG#{\"appPackageName\":\"com.other.app\","
                + "\"appImageUrl\":\"http://127.0.0.1:8765/cross.png\",\"activeAds\":false}")) {
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            View frame = splash.findViewById(R.id.frameCross);
            assertTrue(Host.waitFor(() -> frame.getVisibility() == View.VISIBLE));
            ImageView image = splash.findViewById(R.id.imgCross);
            // The image loads while the server is still up, since it closes only after this block.
            assertTrue(Host.waitFor(() -> image.getDrawable() instanceof BitmapDrawable));
        }
        View download = splash.findViewById(R.id.downloadButton);
        download.performClick();
        assertEquals("market://details?id=com.other.app", shadowOf(splash).getNextStartedActivity().getDataString());

        // With no app for market links, the store's web page opens.
        String web = "https://play.google.com/store/apps/details?id=com.other.app";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.browser";
        browser.activityInfo.name = "com.browser.Main";
        shadowOf(splash.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With activity checks on, Robolectric throws for the market intent, which no app
        // resolves. The screen then falls back to the store's web page, which the browser
        // registered above resolves.
        shadowOf(splash.getApplication()).checkActivities(true);
        download.performClick();
        assertEquals(web, shadowOf(splash).getNextStartedActivity().getDataString());
        shadowOf(splash.getApplication()).checkActivities(false);

        splash.findViewById(R.id.closeCross).performClick();
        // Closing the panel hides it and moves on to MainActivity.
        assertEquals(View.GONE, splash.findViewById(R.id.frameCross).getVisibility());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interstitialChainShowsTheFirstLoadedAdAfterTheDelayThenOpensMain() throws Exception {
        SplashActivity splash;
        try (ConfigServer server = new ConfigServer(ConfigServer.sampleConfig())) {
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Ends once the splash delay is over, with the server still up.
            assertTrue(Host.waitFor(() -> !splash.delayPending));
        }
        // The sample's first network has no id and fails; the second has loaded and waits.
        FacebookProvider facebook = (FacebookProvider) splash.facebookAd;
        // Index 1 is the second network in the sample's list.
        assertEquals(1, splash.networkIndex);
        assertTrue(facebook.interstitial.isAdLoaded());
        assertNull(shadowOf(splash).peekNextStartedActivity());

        assertTrue(Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null));
        // The ad is no longer loaded once shown, and MainActivity follows.
        assertFalse(facebook.interstitial.isAdLoaded());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedFetchMissingMarkerOrNoNetworkLeftToLoadOpensMain() throws Exception {
        String ads = "x#JSONTAG#{\"appPackageName\":\"\",\"activeAds\":true";
        // The cases, in order: no server, a body without the marker, two networks both with blank
        // ids, ads on but no interstitial named, a network with no id list, and an unknown
        // network.
        String[] bodies = {null, "no marker here", ads + ",\"inters\":\"admob,appnext\",\"intersId\":\" , \"}",
                ads + "}", ads + ",\"inters\":\"admob\"}", ads + ",\"inters\":\"unity\",\"intersId\":\"u\"}"};
        for (String body : bodies) {
            SplashActivity splash = startAndWaitForNextScreen(body);
            assertEquals(body, MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
