package d.d.b.a.a;

import android.content.Context;

/**
 * Stand-in for AdMob's banner view, under the name this app's code uses; all of it is in f_2.
 */
public class e_2 extends f_2 {

    public e_2(Context context) {
        super(context);
    }
}
