package d.d.b.a.b.b;

import android.content.Context;

import modern.houses.map.mcpe.R;

/**
 * Reads back what SplashActivity.ConfigTask stored: a string in the preferences named after the
 * app. Null when nothing is stored under the key.
 */
public class b_2 {

    public static String a(Context context, String key) {
        return context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
                .getString(key, null);
    }
}
