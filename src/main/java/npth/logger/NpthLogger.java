/*
 * Static debug logger that writes msg and o to the Android info log under a fixed tag, only after
 * setEnabled(true); it starts disabled.
 */
package npth.logger;

import android.util.Log;

public class NpthLogger {

    private static boolean enabled;

    public static void logDebug(String msg, Object o) {
        if (!enabled) {
            return;
        }
        Log.i("NpthRepair", msg + " " + o);
    }

    public static void setEnabled(boolean enable) {
        NpthLogger.enabled = enable;
    }
}
