/*
 * Shows a bundled install page and leads on to InstallProgressActivity, with ads on the way. On
 * creation it reads an ad configuration stored as JSON under the "PREFERENCES" key. It then starts
 * loading the first interstitial from a comma-separated list of networks and adds the first banner
 * from a second list. Providers report back through the AdCallbacks methods: onAdError steps
 * networkIndex to the next interstitial network, and onAdFailed steps adIndex to the next banner
 * network. goToNext shows the interstitial for the current network, and closing it starts the next
 * screen and restarts the interstitial chain.
 */
package modern.houses.map.mcpe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import app.ui.listeners.InstallBlogEntityType;
import app.ui.listeners.InstallClickListener;
import app.ads.AdCallbacks;
import app.ads.AdProvider;
import app.ads.AdmobProvider;
import app.ads.AppnextProvider;
import app.ads.FacebookProvider;
import app.ads.StartAppProvider;

import java.lang.reflect.Type;

import modern.houses.map.mcpe.model.BlogEntity;

public class InstallActivity extends Activity implements AdCallbacks{
    public WebView webView;
    public BlogEntity blogEntity;
    /**
     * Each field holds the interstitial provider last created by showAdOnNetwork for that network.
     * goToNext shows the one matching the current network name, so a field remains null until its
     * network has been tried.
     */
    public AdProvider admobAd, facebookAd, appnextAd, startAppAd;
    public Button installButton;
    /**
     * networkNames and placementIds are the interstitial lists, and adNetworkNames and
     * adPlacementIds are the banner lists. Each pair is matched by index, so the first placement
     * id goes with the first network name.
     */
    public String[] networkNames, placementIds, adNetworkNames, adPlacementIds;
    public RelativeLayout adContainer;
    /**
     * networkIndex points into the interstitial lists and adIndex into the banner lists. Both only
     * increase during a chain, and loadAdsFromPreferences resets networkIndex to 0.
     */
    public int networkIndex = 0, adIndex = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install);
        webView = (WebView) findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/install.html");
        installButton = (Button) findViewById(R.id.buttonInstall);
        installButton.setOnClickListener(new InstallClickListener(this));
        adContainer = (RelativeLayout) findViewById(R.id.relativeLayoutAd);
        // The Type from this helper tells Gson what to build from the stored JSON. Any exception
        // falls back to a default BlogEntity, and a null result skips all ad setup below.
        Type type = new InstallBlogEntityType(this).getType();
        Gson gson = new Gson();
        try{
            String json = AppPreferences.getString(this, "PREFERENCES");
            blogEntity = gson.fromJson(json, type);
        }catch(Exception e){
            blogEntity = new BlogEntity();
        }
        // Ads are set up only when the configuration marks them active. Otherwise nothing loads,
        // and goToNext moves on directly.
        if(blogEntity != null && blogEntity.isActiveAds()) {
            loadAdsFromPreferences();
            adIndex = 0;
            if (blogEntity.isActiveAds() && blogEntity.getBanners() != null && !blogEntity.getBanners().equals("") && blogEntity.getBannersId() != null && !blogEntity.getBannersId().equals("")) {
                // split drops trailing empty strings, so "admob,startapp," gives two names while
                // "," gives an empty array. Index 0 of an empty array throws into the catch, and
                // no banner is added.
                adNetworkNames = blogEntity.getBanners().split(",");
                adPlacementIds = blogEntity.getBannersId().split(",");
                try {
                    addAdView(adNetworkNames[adIndex], adPlacementIds[adIndex]);
                }catch (ArrayIndexOutOfBoundsException e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Adds a banner for the named network to adContainer. An unrecognised name adds nothing and
     * creates no provider, so no callback follows and the banner chain ends.
     */
    public final void addAdView(String type, String id) {
        switch (type) {
            case "facebook":
                addFacebookAdView(id);
                break;
            case "admob":
                addAdmobAdView(id);
                break;
            case "appnext":
                addAppnextAdView(id);
                break;
            case "startapp":
                addStartAppAdView(id);
                break;
        }
    }

    /**
     * Each banner helper builds a fresh provider with this activity as its listener, so its
     * callbacks arrive in the AdCallbacks methods here.
     */
    private void addFacebookAdView(String id) {
        FacebookProvider provider = new FacebookProvider();
        provider.listener = this;
        adContainer.addView(provider.createBanner(this, id));
    }

    private void addStartAppAdView(String id) {
        StartAppProvider provider = new StartAppProvider();
        provider.listener = this;
        adContainer.addView(provider.createBanner(this, id));
    }

    private void addAdmobAdView(String id) {
        AdmobProvider admobProvider = new AdmobProvider();
        admobProvider.listener = this;
        // The cast needs AdmobProvider.createBanner to return an AdView. Only this network's
        // banner is loaded here with an explicit request.
        AdView adView = (AdView) admobProvider.createBanner(this, id);
        AdRequest.Builder adRequest = new AdRequest.Builder();
        // Registers one device id with AdRequest.Builder so that this device receives test ads.
        adRequest.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        adView.loadAd(adRequest.build());
        adContainer.addView(adView);
    }

    private void addAppnextAdView(String id) {
        AppnextProvider appnextProvider = new AppnextProvider();
        appnextProvider.listener = this;
        adContainer.addView(appnextProvider.createBanner(this, id));
    }

    /**
     * Starts the interstitial chain over at the first network. With ads inactive it goes to the
     * next screen at once. With ads active but either list null or empty it does nothing, and
     * networkNames keeps whatever it held.
     */
    public final void loadAdsFromPreferences() {
        networkIndex = 0;
        if (blogEntity.isActiveAds()) {
            if (blogEntity.getInters() != null && !blogEntity.getInters().equals("") && blogEntity.getIntersId() != null && !blogEntity.getIntersId().equals("")) {
                networkNames = blogEntity.getInters().split(",");
                placementIds = blogEntity.getIntersId().split(",");
                try{
                    // An empty array, as from ",", throws here and counts the same as running out
                    // of networks.
                    showAdOnNetwork(networkNames[0], placementIds[0]);
                }catch(ArrayIndexOutOfBoundsException e){
                    e.printStackTrace();
                    startNextActivity();
                }
            }
        }else{
            startNextActivity();
        }
    }


    /**
     * No work on load, because goToNext selects the provider by the current network name.
     */
    @Override
    public void onAdLoaded() {

    }


    @Override
    public void onAdError() {
        // Falls back to the next interstitial network in the list.
        try{
            // Example with "facebook,admob": a first error moves to index 1 and loads admob. A
            // second error reaches index 2, past the end, so the catch starts the next screen.
            networkIndex++;
            showAdOnNetwork(networkNames[networkIndex], placementIds[networkIndex]);
        }catch(ArrayIndexOutOfBoundsException e){
            startNextActivity();
            e.printStackTrace();
        }
    }

    @Override
    public void onAdFailed() {
        // Falls back to the next banner network in the list.
        try{
            // Beyond the last banner network the exception is only logged, and no more banners are
            // tried.
            adIndex++;
            addAdView(adNetworkNames[adIndex], adPlacementIds[adIndex]);
        }catch(ArrayIndexOutOfBoundsException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onAdClosed() {
        // Reloading after starting the next screen leaves networkIndex at 0 with a new
        // interstitial loading, ready for another goToNext on this screen.
        startNextActivity();
        loadAdsFromPreferences();
    }

    // Shows the loaded interstitial, or goes straight on when ads are off.
    public static void goToNext(InstallActivity activity) {
        // This relies on networkNames having been filled and on the provider for
        // networkNames[networkIndex] having been created by showAdOnNetwork. A name matching no
        // case does nothing.
        if(activity.blogEntity != null && activity.blogEntity.isActiveAds()) {
            String type = activity.networkNames[activity.networkIndex];
            switch (type) {
                case "facebook":
                    activity.facebookAd.show();
                    break;
                case "appnext":
                    activity.appnextAd.show();
                    break;
                case "admob":
                    activity.admobAd.show();
                    break;
                case "startapp":
                    activity.startAppAd.show();
                    break;
            }
        }else{
            activity.startNextActivity();
        }
    }

    /**
     * Moves on without an ad, whatever the configuration says.
     */
    public static void startNext(InstallActivity activity) {
        activity.startNextActivity();
    }

    public final void startNextActivity() {
        // This activity is not finished, so it remains on the back stack beneath
        // InstallProgressActivity.
        startActivity(new Intent(this, InstallProgressActivity.class));
    }

    /**
     * Replaces the stored provider for the named network with a new one listening to this
     * activity, and starts loading the given placement id for goToNext to show later.
     */
    public final void showAdOnNetwork(String type, String id) {
        switch (type) {
            case "facebook":
                facebookAd = new FacebookProvider();
                facebookAd.listener = this;
                facebookAd.load(this, id);
                break;
            case "appnext":
                appnextAd = new AppnextProvider();
                appnextAd.listener = this;
                appnextAd.load(this, id);
                break;
            case "admob":
                admobAd = new AdmobProvider();
                admobAd.listener = this;
                admobAd.load(this, id);
                break;
            case "startapp":
                startAppAd = new StartAppProvider();
                startAppAd.listener = this;
                startAppAd.load(this, id);
                break;
            default:
                // No provider handles this name, so it counts as a load error.
                onAdError();
                break;
        }
    }
}
