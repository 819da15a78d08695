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
}
