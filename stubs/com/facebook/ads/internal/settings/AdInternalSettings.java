package com.facebook.ads.internal.settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Facebook Audience Network's settings: keeps the test devices it is given.
 */
public final class AdInternalSettings {

    public static final List<String> testDevices = new ArrayList<>();

    public static void addTestDevice(String deviceHash) {
        testDevices.add(deviceHash);
    }
}
