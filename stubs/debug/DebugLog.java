// Stand-in for the crash SDK's debug log: lines and errors go to android.util.Log.
package debug;

import android.util.Log;

public final class DebugLog {
    private static final String TAG = "npth";

    private DebugLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(Throwable e) {
        Log.e(TAG, "error", e);
    }
}
