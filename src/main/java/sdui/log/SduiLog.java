/*
 * Static helpers that pass SDUI renderer messages to android.util.Log at debug, warning and error
 * level.
 */
package sdui.log;

import android.util.Log;

/** The SDUI renderer's log, by tag. */
public final class SduiLog {
    private SduiLog() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
