// Stand-in for the crash SDK's caught-exception reporter: the exception goes to the log, no crash server.
package crash;

import android.util.Log;

public final class ExceptionLogger {
    private ExceptionLogger() {
    }

    public static void log(Throwable throwable) {
        Log.w("ExceptionLogger", throwable);
    }
}
