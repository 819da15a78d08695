package logging;

import android.util.Log;

/** A debug line under a tag (the resource updater's debug log). */
public final class DebugLogger {
    private DebugLogger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
