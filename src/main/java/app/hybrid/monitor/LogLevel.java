package app.hybrid.monitor;

import android.util.Log;

/** How loud a hybrid log line is, with its android.util.Log priority. */
public enum LogLevel {
    V(Log.VERBOSE),
    D(Log.DEBUG),
    I(Log.INFO),
    W(Log.WARN),
    E(Log.ERROR);

    private final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }
}
