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
}
