package crash;

import android.util.Log;

/**
 * Where exceptions that the app survives are recorded: they go to the log.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void logException(Throwable throwable) {
        Log.e("AppLogger", "exception", throwable);
    }

    /** Reports a problem with a message; the exception may be null when there is none. */
    public static void reportException(Throwable throwable, String message) {
        Log.e("AppLogger", message, throwable);
    }

    /** Reports a problem found in the app's own state (no exception). */
    public static void report(String message) {
        Log.e("AppLogger", message);
    }
}
