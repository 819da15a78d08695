/*
 * Writes each tagged message to the Android log at debug priority.
 */
package log;

import android.util.Log;

/**
 * The SDUI view's log.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
