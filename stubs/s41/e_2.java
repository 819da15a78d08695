// Stand-in for the image monitor SDK's settings (s41.e_2): keeps the context, logger, switches and monitor config
// the image loader hands it. No monitor uploads here.
package s41;

import android.content.Context;

public final class e_2 {
    private static Context context;
    private static Object logger;
    private static boolean o;
    private static boolean p;
    private static Object config;

    private e_2() {
    }

    public static void l(Context c) {
        context = c;
    }

    public static void n(Object l) {
        logger = l;
    }

    public static void o(boolean value) {
        o = value;
    }

    public static void p(boolean value) {
        p = value;
    }

    public static void m(Object c) {
        config = c;
    }
}
