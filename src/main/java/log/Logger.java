package log;

import android.util.Log;

/**
 * The app's plain message log.
 */
public final class Logger {
    private Logger() {
    }

    public static void info(String message) {
        Log.i("Logger", String.valueOf(message));
    }
}
