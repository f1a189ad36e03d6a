package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network's SDK start-up; the stand-in ads need none.
 */
public final class AudienceNetworkAds {

    /**
     * Does nothing here; Audience Network starts its SDK in this call.
     */
    public static void initialize(Context context) {
    }
}
