// Stand-in for the APM SDK's launch tracer (an outside SDK, no monitoring service here): the trace and
// its spans are written to the log, nothing is reported.
package launch;

import android.util.Log;

public final class LaunchTracer {
    private static final String TAG = "LaunchTracer";

    private LaunchTracer() {
    }

    public static void startTrace() {
        Log.d(TAG, "start trace");
    }

    public static void startSpan(String spanName, String reason) {
        Log.d(TAG, "start span " + spanName + " (" + reason + ")");
    }

    public static void endSpan(String spanName, String extra) {
        Log.d(TAG, "end span " + spanName + " (" + extra + ")");
    }

    public static void endTrace(int type, String reason, long durationMs) {
        Log.d(TAG, "end trace type " + type + " (" + reason + ") after " + durationMs + " ms");
    }

    public static void cancelTrace() {
        Log.d(TAG, "cancel trace");
    }
}
