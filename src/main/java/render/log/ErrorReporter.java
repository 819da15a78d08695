package render.log;

import android.util.Log;

/** The renderer's log. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** A debug line under the tag. */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
