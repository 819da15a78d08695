/*
 * Static pass-throughs to android.util.Log: log and info write at info priority, while debug, warn
 * and error write at their own priority. The forms without a tag argument use the fixed tag.
 */
package logging;

import android.util.Log;

/** The camera and effect modules' log: each call goes to android.util.Log under the given tag, or "Logger2". */
public final class Logger2 {

    public static final Logger2 INSTANCE = new Logger2();

    private static final String TAG = "Logger2";

    private Logger2() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** error(tag, message, throwable) with the throwable left out when bit 4 of mask is set. */
    public static void error$default(Logger2 logger, String tag, String message, Throwable throwable, int mask, Object marker) {
        // With mask 4 or 6, mask & 4 is non-zero and the throwable is dropped; with mask 0 or 3 it
        // is kept.
        error(tag, message, (mask & 4) != 0 ? null : throwable);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void error(String tag, Throwable throwable) {
        // The message is the throwable's string form, for example its class name and message, or
        // "null" when it is null.
        Log.e(tag, String.valueOf(throwable), throwable);
    }

    /**
     * Same as error(tag, throwable), under the fixed Logger2 tag.
     */
    public static void exception(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
