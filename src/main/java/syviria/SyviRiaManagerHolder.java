/*
 * Keeps the one SyviRiaManager that event reporting sends to in a static field written by
 * setManager and read by getManager. It also logs debug messages under a fixed tag.
 */
package syviria;

import android.util.Log;

public final class SyviRiaManagerHolder {
    public static final SyviRiaManagerHolder INSTANCE = new SyviRiaManagerHolder();
    private static SyviRiaManager manager;
    private static final String TAG = "SyviRiaManager";

    private SyviRiaManagerHolder() {
    }

    public final SyviRiaManager getManager() {
        return manager;
    }

    public final void setManager(SyviRiaManager syviRiaManager) {
        manager = syviRiaManager;
    }

    public static final void logDebug(String msg) {
        Log.d(TAG, msg);
    }
}
