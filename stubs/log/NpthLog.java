// Stand-in for the crash SDK's log (log.NpthLog): errors go to android.util.Log under the caller's tag.
package log;

import android.util.Log;

public final class NpthLog {
    private NpthLog() {
    }

    public static void error(String tag, Throwable e) {
        Log.e(tag, "error", e);
    }

    public static void warn(String message, Throwable e) {
        Log.w("npth", message, e);
    }

    public static void reportException(String tag, Throwable e) {
        Log.e(tag, "exception", e);
    }

    public static void logException(String tag, Throwable e) {
        Log.w(tag, "exception", e);
    }

    /** An event of the crash SDK's own checks: written to the log. */
    public static final class CrashDataCheckEvent {
        private final String name;
        private final org.json.JSONObject info;

        public CrashDataCheckEvent(String name, org.json.JSONObject info) {
            this.name = name;
            this.info = info;
        }

        public void send() {
            Log.i("npth", name + " " + info);
        }
    }
}
