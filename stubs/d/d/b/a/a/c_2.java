package d.d.b.a.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AdMob's ad request, under the name this app's code uses. Field a holds what the
 * request carries; the builder c_2.a_2 collects it in its own field a and builds with a().
 */
public class c_2 {

    public final Data a;

    public c_2(Data data) {
        this.a = data;
    }

    /**
     * What one request carries: the test devices named for it.
     */
    public static class Data {
        public final List<String> testDevices = new ArrayList<>();

        public void a(String testDevice) {
            testDevices.add(testDevice);
        }
    }

    public static class a_2 {
        public final Data a = new Data();

        public c_2 a() {
            return new c_2(a);
        }
    }
}
