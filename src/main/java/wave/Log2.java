package wave;

import android.util.Log;

/** The wave engine's log (android.util.Log, tag "Wave"): plain lines, and errors with their code and cause. */
public final class Log2 {
    public static final Logger logger = new Logger();

    private Log2() {
    }

    public static final class Logger {
        private static final String TAG = "Wave";

        public void log(String message) {
            Log.i(TAG, message);
        }

        public void error(String message, int code, Throwable cause) {
            Log.e(TAG, message + " (code " + code + ")", cause);
        }
    }
}
