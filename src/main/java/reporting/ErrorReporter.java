/*
 * Static helpers that write info and warning lines to the Android log under the given tag.
 */
package reporting;

import android.util.Log;

/** The SDUI environment's log (sdui.core.SduiEnv). */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
