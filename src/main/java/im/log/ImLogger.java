package im.log;

import im.util.IMLog;

/** IM checks and error reports, written to the IM log. */
public final class ImLogger {
    public static final ImLogger INSTANCE = new ImLogger();

    private static final String TAG = "ImLogger";

    private ImLogger() {
    }

    /** Logs message as an error when condition does not hold. */
    public static void assertTrue(boolean condition, String message) {
        if (!condition) {
            IMLog.error(TAG, "assertion failed: " + message);
        }
    }

    public static void error(String tag, Throwable t) {
        IMLog.errorThrowable(tag, t);
    }

    public static void errorWithStack(String message, Throwable t) {
        IMLog.errorWithStack(TAG, message, t);
    }
}
