package d.d.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Stand-in for AdMob's banner view base, under the name this app's code uses: a plain placeholder
 * that shows. a(request) loads: later, on the main thread, a blank unit id reports an error to the
 * listener and any other id reports loaded.
 */
public class f_2 extends TextView {

    /**
     * The error code reported for a blank unit id (no ad to fill).
     */
    public static final int ERROR_NO_FILL = 3;

    private String adUnitId;
    private a_2 listener;

    public f_2(Context context) {
        super(context);
        setText("AdMob banner");
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF1565C0);
    }

    public void setAdSize(d_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    public void a(c_2 request) {
        final boolean blank = adUnitId == null || adUnitId.trim().isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (blank) {
                listener.a(ERROR_NO_FILL);
            } else {
                listener.d();
            }
        });
    }
}
