// Stand-in for the video engine SDK's Logger (an outside SDK, not here): its log lines go to logcat.
package utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logException(Throwable t) {
        Log.w("TTVideoEngine", t);
    }
}
