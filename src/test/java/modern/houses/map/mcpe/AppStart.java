package modern.houses.map.mcpe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.squareup.picasso.PicassoProvider;

import configserver.ConfigServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start on its host, Robolectric (the README's start command; not part of mvn test).
 * It does the host's part: serves the sample config from the config stand-in, creates Picasso's
 * provider as Android does at app start, launches the manifest's launcher activity and follows
 * each activity that the app opens by itself, printing each screen. It stops once no new screen
 * opens for ten seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // try-with-resources shuts the config server when the walk ends or throws.
        try (ConfigServer server = new ConfigServer(ConfigServer.sampleConfig())) {
            // Picasso needs its provider created before any screen loads an image.
            Robolectric.setupContentProvider(PicassoProvider.class);
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            while (intent != null) {
                // asSubclass throws if the started component is not an Activity.
                Class<? extends Activity> type =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                // Cleared so the loop ends when this screen starts nothing within the wait.
                intent = null;
                // Up to 100 rounds of 100 ms, ten seconds per screen: idleFor advances the
                // looper's clock, sleep gives background threads real time.
                for (int i = 0; i < 100 && intent == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(100);
                    intent = shadowOf(activity).getNextStartedActivity();
                }
                StringBuilder screen = new StringBuilder("Screen: " + type.getSimpleName());
                describe(activity.getWindow().getDecorView(), screen);
                System.out.println(screen);
            }
        }
    }

    /**
     * WebView is a ViewGroup, so it is tested first and its inner views are never walked.
     */
    private static void describe(View view, StringBuilder screen) {
        if (view instanceof WebView) {
            screen.append("\n  page: ").append(shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof Button && view.isShown()) {
            screen.append("\n  button: ").append(((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
