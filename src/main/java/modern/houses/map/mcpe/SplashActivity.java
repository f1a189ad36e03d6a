/*
 * Shows a splash screen that decrypts a server address from resources, fetches a JSON
 * configuration from it in the background and saves it to shared preferences. It then shows a
 * cross-promotion banner, or runs an interstitial ad chain before opening MainActivity. The chain
 * walks parallel comma-separated lists of network names and ids. loadNetworkAd starts one
 * provider, and onAdError moves networkIndex to the next pair. onAdLoaded starts DelayTask once.
 * onAdClosed, or running past the end of the lists, opens MainActivity. While a tunnel interface
 * is up, no configuration is fetched.
 */
package modern.houses.map.mcpe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AudienceNetworkAds;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import app.ads.AdCallbacks;
import app.ads.AdProvider;
import app.ads.AdmobProvider;
import app.ads.AppnextProvider;
import app.ads.FacebookProvider;
import app.ads.StartAppProvider;

import app.ui.listeners.SplashBannerClickListener;
import app.ui.listeners.SplashBlogEntityType;
import app.ui.listeners.SplashDelayRunnable;
import app.ui.listeners.SplashMarketClickListener;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

import java.lang.reflect.Type;
import java.net.NetworkInterface;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import modern.houses.map.mcpe.model.BlogEntity;

public class SplashActivity extends Activity implements AdCallbacks {

  /**
   * Milliseconds passed to DelayTask after the first ad loads.
   */
  public final static Integer splashDelay = 2000;
  /**
   * Static, so a failed fetch, which returns null without assigning, leaves any earlier parsed
   * value here.
   */
  public static BlogEntity blogConfig;

  /**
   * Cleared by the first onAdLoaded, so later load callbacks start no further delay.
   */
  public boolean delayPending = true;

  /**
   * Index into both networkNames and networkIds of the network now loading.
   */
  public int networkIndex = 0;
  /**
   * Filled by applyConfig from inters and intersId; "admob,facebook" with "id1,id2" loads admob
   * with id1 first.
   */
  public String[] networkNames;
  public String[] networkIds;

  //ADS
  public AdProvider admobAd;
  public AdProvider facebookAd;
  public AdProvider appnextAd;
  public AdProvider startAppAd;

  @Override
  public void onCreate(Bundle savedInstanceState)  {
    // Window features must be requested before setContentView, or Android throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
    );
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);

    StartAppSDK.init(this, getResources().getString(R.string.startapp_id), true);
    // Turns off StartApp's own splash so only this screen appears.
    StartAppAd.disableSplash();

    AudienceNetworkAds.initialize(this);

    setContentView(R.layout.activity_splash);

    try {

      // SecretKeySpec takes these bytes as the AES key; a length AES rejects makes init throw,
      // which the inner catch absorbs.
      byte[] AES_KEY = getResources().getString(R.string.key_url).getBytes();
      String url = getResources().getString(R.string.server_url);


      // Stays null if decryption fails; new String(null, ...) then throws NullPointerException,
      // and the outer catch opens MainActivity.
      byte[] urlFinal = null;

      try {
        Cipher cipher = Cipher.getInstance("AES");
        SecretKey key = new SecretKeySpec(AES_KEY, "AES");

        cipher.init(Cipher.DECRYPT_MODE, key);

        // The resource holds Base64 text, decoded to ciphertext before decrypting.
        byte[] keyByte = Base64.decode(url.getBytes(), Base64.DEFAULT);
        urlFinal = cipher.doFinal(keyByte);

      } catch (Exception ex) {
        ex.printStackTrace();
      }

      String finalUrl = new String(urlFinal, Charset.forName("UTF-8"));


      // Malformed text throws MalformedURLException, also handled by the outer catch.
      URL url_final = new URL(finalUrl);

      // Only a toast is shown here; no task starts and nothing leaves the splash screen.
      if(isVpnConnected() == true) {
        Toast.makeText(this, "There is an internet error connection. Please restart the app.", Toast.LENGTH_LONG).show();
      }
      else {
        try {
          ConfigTask configTask = new ConfigTask();
          configTask.execute(new String[]{url_final.toString()});
        } catch (Exception e) {

          e.printStackTrace();
          openMainActivity();
        }
      }
    } catch (Exception e) {

      // Any failure in decryption or URL parsing skips configuration and ads entirely.
      e.printStackTrace();
      Context context = getApplicationContext();
      Intent myIntent = new Intent(context, MainActivity.class);
      startActivity(myIntent);
      finish();
    }
  }

  /**
   * Collects names of interfaces that are up and reports true if one is tun0 or ppp0; if
   * enumeration throws, the names gathered so far decide, so an empty list gives false.
   */
  public static boolean isVpnConnected() {

    List<String> networkList = new ArrayList<>();
    try {
      List<NetworkInterface> nilist = Collections.list(
              NetworkInterface.getNetworkInterfaces());

      for (NetworkInterface ni : nilist) {
        if (ni.isUp()) {
          networkList.add(ni.getName());
        }

      }
    } catch (Exception ex) {

      Log.e("UTIL", "isVPNConnected Network List exception");
    }

    return (networkList.contains("tun0") || networkList.contains("ppp0"));
  }

  @Override
  public void onAdLoaded() {
    if (delayPending) {
      delayPending = false;
      new DelayTask().execute(new Integer[]{splashDelay});
     }
  }

  @Override
  public void onAdFailed() {

  }

  @Override
  public void onAdClosed() {
    openMainActivity();
  }

  @Override
  public void onAdError() {


    try {

      // With two networks, an error at index 0 loads index 1; a second error makes index 2 throw,
      // which opens MainActivity.
      networkIndex++;
      loadNetworkAd(networkNames[networkIndex], networkIds[networkIndex]);

    } catch (ArrayIndexOutOfBoundsException e) {
      openMainActivity();

      e.printStackTrace();
    }
  }

  public final void openMainActivity() {
    Context context = getApplicationContext();
    Intent myIntent = new Intent(context, MainActivity.class);

    startActivity(myIntent);
    // Finishing keeps Back from returning to the splash.
    finish();
  }


  public class DelayTask extends AsyncTask {

    public final SplashActivity activity = SplashActivity.this;

    @Override
    public Object doInBackground(Object[] params) {

      int param = ((Integer[])params)[0];
      // The background step only starts a thread running SplashDelayRunnable with the delay, then
      // returns at once.
      new Thread(new SplashDelayRunnable(this, param)).start();

      return null;
    }
  }

  public class ConfigTask extends AsyncTask {

    public final SplashActivity activity = SplashActivity.this;

    @Override
    public Object doInBackground(Object[] params) {

      String json = "";

      try {
        String url = ((String[])params)[0];


        Type blogEntityType = new SplashBlogEntityType(this).getType();
        // Ten-second timeout; ignoreContentType lets non-HTML bodies through, and the query pair
        // is sent with the request.
        Connection.Response response = Jsoup
                .connect(url)
                .data("query", "JavaScript")
                .userAgent("Chrome")
                .ignoreContentType(true)
                .timeout(10000)
                .execute();


        String body = response.body();

        String[] ContentsUI;
        // The JSON is the text after the first #JSONTAG# marker, up to the next one:
        // "x#JSONTAG#{...}#JSONTAG#" yields "{...}". A body without the marker makes index 1
        // throw, caught below.
        ContentsUI = body.split("#JSONTAG#");
        json = ContentsUI[1];
        Gson gson = new Gson();
        blogConfig = gson.fromJson(json, blogEntityType);

      } catch (Exception e) {
        // Log.e rejects a null message, so an exception without one is logged as "null".
        Log.e("Configuration", String.valueOf(e.getMessage()));

        return null;
      }

      return blogConfig;
    }


    @Override
    public void onPostExecute(Object result) {

      // Null when the fetch or parse failed.
      BlogEntity blogEntity = (BlogEntity) result;

      try {


        Gson gson = new Gson();
        // Gson turns null into the text "null", which is then stored.
        String json = gson.toJson(blogEntity);

        Context context = SplashActivity.this;
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.app_name), MODE_PRIVATE);

        // commit writes synchronously on the main thread before the UI changes below.
        sp
                .edit()
                .putString("PREFERENCES", json)
                .commit();

      } catch (Exception e) {
        e.printStackTrace();
      }

      //if banner
      if (blogEntity != null && blogEntity.getAppPackageName().length() > 0) {

        //show banner
        RelativeLayout frameCross = (RelativeLayout) findViewById(R.id.frameCross);
        frameCross.setVisibility(View.VISIBLE);

        ImageView imgCross = (ImageView) findViewById(R.id.imgCross);
        Picasso.get().load(blogEntity.getAppImageUrl()).into(imgCross, null);

        ImageView downloadButton = (ImageView) findViewById(R.id.downloadButton);
        downloadButton.setOnClickListener(new SplashMarketClickListener(this, blogEntity));

        Button closeCross = (Button) findViewById(R.id.closeCross);
        closeCross.setOnClickListener(new SplashBannerClickListener(this, frameCross, blogEntity));

        // Skips applyConfig; only the listeners bound above act from here.
        return;
      }

      applyConfig(SplashActivity.this, blogEntity);
    }
  }

  /**
   * Shows the loading frame, then starts the ad chain only when ads are active and both
   * interstitial lists are non-empty; otherwise it opens MainActivity.
   */
  public static void applyConfig (SplashActivity instance, BlogEntity blogEntity) {
    RelativeLayout frameLoading = (RelativeLayout) instance.findViewById(R.id.frameLoading);
    frameLoading.setVisibility(View.VISIBLE);

    ProgressBar progressBar1  = (ProgressBar) instance.findViewById(R.id.progressBar1);
    TextView tvAppName = (TextView) instance.findViewById(R.id.tvAppName);

    if (blogEntity != null && blogEntity.isActiveAds()) {
      try {

        if (blogEntity.getInters() != null && !blogEntity.getInters().equals("")) {
          if (blogEntity.getIntersId() != null && !blogEntity.getIntersId().equals("")) {
            // Split does no trimming, so "admob, facebook" yields " facebook", which matches no
            // case and counts as an error.
            instance.networkNames = blogEntity.getInters().split(",");
            instance.networkIds = blogEntity.getIntersId().split(",");

            // A value of just "," splits to an empty array, so index 0 throws and the catch opens
            // MainActivity.
            instance.loadNetworkAd(instance.networkNames[0], instance.networkIds[0]);
          } else {
            instance.openMainActivity();
          }


        } else {
          instance.openMainActivity();
        }


      } catch (ArrayIndexOutOfBoundsException e) {

        e.printStackTrace();
        instance.openMainActivity();
      }
    } else {
      instance.openMainActivity();
    }


  }

  /**
   * Each call creates a new provider and sets this activity as its listener, so its callbacks
   * drive the chain.
   */
  public final void loadNetworkAd(String networkName, String networkId) {

    // An unknown name counts as a load error, so the chain moves on. A null name throws
    // NullPointerException.
    switch(networkName) {
      case "facebook":

        facebookAd = new FacebookProvider();
        facebookAd.listener = this;
        facebookAd.load(this, networkId);

        break;
      case "admob":

        admobAd = new AdmobProvider();
        admobAd.listener = this;
        admobAd.load(this, networkId);

        break;

      case "appnext":

        appnextAd = new AppnextProvider();
        appnextAd.listener = this;
        appnextAd.load(this, networkId);

        break;
      case "startapp":

        startAppAd = new StartAppProvider();
        startAppAd.listener = this;
        startAppAd.load(this, networkId);

        break;
      default:

        onAdError();

        break;

    }
  }

  public static void showAd (SplashActivity instance, String networkName) {
    instance.showNetworkAd(networkName);
  }

  /**
   * Calls show on the provider field for that name, which loadNetworkAd must already have set; an
   * unknown name does nothing.
   */
  public final void showNetworkAd(String networkName) {

    switch(networkName) {
      case "facebook":

        facebookAd.show();

        break;
      case "admob":

        admobAd.show();

        break;

      case "appnext":

        appnextAd.show();

        break;
      case "startapp":

        startAppAd.show();

        break;
    }
  }

  /**
   * Static accessors for the current name list and chain position.
   */
  public static String[] getNetworkNames(SplashActivity ins) { return ins.networkNames; }
  public static int getNetworkIndex(SplashActivity ins) { return ins.networkIndex; }

}
