package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Stand-in for Facebook Audience Network's banner: a plain placeholder that shows. A load reports
 * later on the main thread: a blank placement id an error, any other id loaded.
 */
public class AdView extends TextView implements Ad {

    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        setText("Facebook banner");
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF3B5998);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Any non-blank id loads here; Audience Network can fail for any id.
        final boolean blank = placementId == null || placementId.trim().isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (blank) {
                listener.onError(this, new AdError("No fill for a blank placement id"));
            } else {
                listener.onAdLoaded(this);
            }
        });
    }
}
