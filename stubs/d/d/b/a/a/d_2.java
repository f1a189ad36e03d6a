package d.d.b.a.a;

/**
 * Stand-in for AdMob's banner size, under the name this app's code uses; g is the standard banner.
 */
public final class d_2 {

    public static final d_2 g = new d_2();
}
