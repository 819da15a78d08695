// Stand-in for the image monitor SDK's settings: keeps the context, logger, switches and monitor config
// the image loader hands it. No monitor uploads here.
package s41;

import android.content.Context;

public final class ImageMonitorSettings {
    private static Context context;
    private static Object logger;
    private static boolean o;
    private static boolean p;
    private static Object config;

    private ImageMonitorSettings() {
    }

    public static void setContext(Context c) {
        context = c;
    }

    public static void setLogger(Object l) {
        logger = l;
    }

    public static void o(boolean value) {
        o = value;
    }

    public static void p(boolean value) {
        p = value;
    }

    public static void setMonitorConfig(Object c) {
        config = c;
    }
}
