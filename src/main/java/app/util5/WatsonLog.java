/*
 * Sends log messages through android.util.Log, under the fixed tag watson_assist or under a tag
 * the caller gives.
 */
package app.util5;

import android.util.Log;

public class WatsonLog {

    /**
     * Read once when the class loads. Debug output for every tag, including tags the caller gives,
     * depends on whether watson_assist is loggable at DEBUG, while info, warn and error are sent
     * regardless.
     */
    private static boolean debugEnabled = Log.isLoggable("watson_assist", Log.DEBUG);

    public static void debug(String msg) {
        logDebug("watson_assist", msg);
    }

    public static void info(String msg) {
        logInfo("watson_assist", msg);
    }

    public static void warn(String warn) {
        logWarn("watson_assist", warn);
    }

    public static void error(String error) {
        logError("watson_assist", error);
    }

    public static void logDebug(String tag, String msg) {
        if (debugEnabled) {
            Log.d(tag, msg);
        }
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logWarn(String tag, String warn) {
        Log.w(tag, warn);
    }

    public static void logError(String tag, String error) {
        Log.e(tag, error);
    }
}
