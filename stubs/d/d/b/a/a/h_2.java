package d.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's interstitial, under the name this app's code uses: a(String) sets the unit
 * id, a(a_2) the listener; field a loads with a(request data), tells whether it is loaded with a()
 * and shows with b(). A load reports later on the main thread: a blank unit id an error, any
 * other id loaded. Showing reports the ad closed, as a user closing it, and clears it.
 */
public class h_2 {

    public final Ad a = new Ad();

    private String adUnitId;
    private a_2 listener;

    public h_2(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public class Ad {
        private boolean loaded;

        public void a(c_2.Data request) {
            final boolean blank = adUnitId == null || adUnitId.trim().isEmpty();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (blank) {
                    listener.a(f_2.ERROR_NO_FILL);
                } else {
                    loaded = true;
                    listener.d();
                }
            });
        }

        public boolean a() {
            return loaded;
        }

        public void b() {
            if (loaded) {
                loaded = false;
                new Handler(Looper.getMainLooper()).post(() -> listener.a());
            }
        }
    }
}
