// Stand-in for the crash-reporting SDK's module registry (an outside crash reporter): reports go to
// the Android log instead of a crash server.
package monitor;

import android.util.Log;

import java.util.Map;

public final class ModuleRegistry {
    private static final String TAG = "CrashReport";
    private static final ModuleRegistry INSTANCE = new ModuleRegistry();

    private ModuleRegistry() {
    }

    public static ModuleRegistry get() {
        return INSTANCE;
    }

    public void reportThrowable(Throwable t) {
        Log.e(TAG, "reported", t);
    }

    public void reportThrowableWithMessage(Throwable t, String message) {
        Log.e(TAG, message, t);
    }

    public void reportThrowableWithData(Throwable t, String message, Map<String, String> data) {
        Log.e(TAG, message + " " + data, t);
    }

    /** A place that should not have been reached; level is the report's severity. */
    public void reportNotReachHere(int level) {
        Log.e(TAG, "not reach here (level " + level + ")");
    }

    public void reportNotReachHere(String reason, int level) {
        Log.e(TAG, "not reach here (level " + level + "): " + reason);
    }

    public void reportNotReachHere(String reason, Map<String, String> extInfo, int level) {
        Log.e(TAG, "not reach here (level " + level + "): " + reason + " " + extInfo);
    }

    public void reportEvent(String domain, String service, String status, String message, Map<String, String> info, Map<String, String> extra) {
        Log.i(TAG, domain + "/" + service + " " + status + ": " + message + " " + info);
    }
}
