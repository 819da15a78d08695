// Stand-in for the APM SDK's own log: to android.util.Log.
package apm.log;

import android.util.Log;

public final class ApmLog {
    private ApmLog() {
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
