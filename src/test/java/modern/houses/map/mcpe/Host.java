package modern.houses.map.mcpe;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * The host's part in the tests: time passing on the main looper, and the stored config.
 */
final class Host {

    /**
     * Runs the main looper, letting real time pass for background work, until the check holds or
     * ten seconds have gone by; returns the check.
     */
    static boolean waitFor(BooleanSupplier check) throws InterruptedException {
        // At most 200 rounds of 50 ms, ten seconds; idleFor advances the looper clock, sleep lets
        // background threads run.
        for (int i = 0; i < 200 && !check.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Returns the final check, not true, so callers assert on it.
        return check.getAsBoolean();
    }

    /**
     * Stores a config as the splash does, for the screens after it.
     */
    static void storeConfig(String json) {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes at once, unlike apply(), so the screen built next reads the config.
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE)
                .edit().putString("PREFERENCES", json).commit();
    }
}
