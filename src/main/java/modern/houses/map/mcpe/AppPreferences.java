package modern.houses.map.mcpe;

import android.content.Context;

/**
 * Reads back what SplashActivity.ConfigTask stored: a string in the preferences named after the
 * app. Null when nothing is stored under the key.
 */
public class AppPreferences {

    /**
     * File and key must match what Host.storeConfig writes: named by R.string.app_name, private
     * mode.
     */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
                .getString(key, null);
    }
}
