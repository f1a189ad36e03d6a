package d.d.b.a.a;

/**
 * Stand-in for AdMob's ad listener, under the name this app's code uses: a(int) reports a failed
 * load with its error code, d() a loaded ad, a() a closed ad. Each does nothing unless overridden.
 */
public abstract class a_2 {

    public void a(int errorCode) {
    }

    public void d() {
    }

    public void a() {
    }
}
