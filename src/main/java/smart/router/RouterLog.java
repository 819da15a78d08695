/*
 * Logging wrapper around android.util.Log; debug, warn and error log under the SmartRouter tag,
 * while the log methods take any tag.
 */
package smart.router;

import android.util.Log;

/**
 * Internal logging wrapper for the router module.
 */
public final class RouterLog {

    /**
     * Gates only debug output; warnings and errors are always logged.
     */
    private static boolean debugEnabled;

    public static void debug(String message) {
        logDebug("SmartRouter",message);
    }

    public static void warn(String message) {
        logWarn("SmartRouter",message);
    }

    public static void error(String message) {
        logError("SmartRouter",message);
    }

    public static void logDebug(String module, String message) {
        if (debugEnabled){
            Log.d(module, message);
        }
    }
    public static void logWarn(String module, String message) {
            Log.w(module, message);
    }
    public static void logError(String module, String message) {
            Log.e(module, message);
    }
}
