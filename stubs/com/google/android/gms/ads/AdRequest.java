package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad request, built by its Builder. Test devices are accepted; no stand-in
 * load depends on them.
 */
public class AdRequest {

    /**
     * The error code reported for a blank unit id (no ad to fill).
     */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        /**
         * The id is ignored, unlike AdMob, which serves test ads to it.
         */
        public Builder addTestDevice(String testDevice) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
