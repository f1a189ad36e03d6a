package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Stand-in for StartApp's SDK start-up: keeps the app id that the last init gave, which the
 * stand-in ads load with.
 */
public final class StartAppSDK {

    static String appId;

    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }

    /** Whether the last init gave a blank app id, on which the stand-in ads fail to load. */
    public static boolean isBlank() {
        return appId == null || appId.trim().isEmpty();
    }
}
