package app.report;

import util.CrashLogger;

/** Reports faults that parsing goes on past (a malformed animation spec, an unknown interpolator) to the crash log. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable throwable) {
        CrashLogger.report(throwable);
    }

    /** A fault the caller describes (the context it happened in is not needed to report it). */
    public static void report(android.content.Context context, String message) {
        report(new IllegalStateException(message));
    }

    /** A check failed at the caller: reported with the caller's stack. */
    public static void fail() {
        report(new IllegalStateException("check failed"));
    }
}
