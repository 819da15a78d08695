// Stand-in for the host app's log SDK (ALog, an outside logging SDK): tagged debug, info and error
// lines and exceptions, here written to the Android log.
package hostlog;

import android.util.Log;

public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    /** A plain log line (info level, the host log's own tag). */
    public static void log(String message) {
        info("AppLogger", message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logException(String tag, String message, Throwable exception) {
        Log.e(tag, message, exception);
    }

    /** Whether lines are written: the Android log always takes them. */
    public boolean isLoggable() {
        return true;
    }
}
