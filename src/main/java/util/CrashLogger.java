package util;

import android.util.Log;

/**
 * Where caught exceptions that should not stop the app are reported: they go to the log.
 */
public final class CrashLogger {
    private static final String TAG = "CrashLogger";

    private CrashLogger() {
    }

    public static void report(Throwable throwable) {
        Log.e(TAG, "caught exception", throwable);
    }
}
