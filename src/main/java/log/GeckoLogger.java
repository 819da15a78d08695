/*
 * Passes tagged lines to android.util.Log: debug lines at debug priority, errors at error priority
 * with the throwable.
 */
package log;

import android.util.Log;

/** The resource updater's debug log. */
public final class GeckoLogger {
    private GeckoLogger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
