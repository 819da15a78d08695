/*
 * Static entry point for sync logging that forwards each call to a replaceable
 * app.sync2.SyncLogger, which starts as a SyncLogAdapter.
 */
package log.sync;

public class SyncLogger {
    /**
     * Shared by every caller; setLogger can swap it at any time.
     */
    private static app.sync2.SyncLogger logger = new SyncLogAdapter();

    public static void error(String str) {
        app.sync2.SyncLogger current = logger;
        if (current != null) {
            current.error(str);
        }
    }

    public static void verbose(String str) {
        app.sync2.SyncLogger current = logger;
        if (current != null) {
            current.verbose(str);
        }
    }

    public static void info(String str) {
        app.sync2.SyncLogger current = logger;
        if (current != null) {
            current.info(str);
        }
    }

    public static void debug(String str) {
        app.sync2.SyncLogger current = logger;
        if (current != null) {
            current.debug(str);
        }
    }

    /**
     * A null argument is ignored and the current logger stays, so this method never sets the field
     * to null.
     */
    public static void setLogger(app.sync2.SyncLogger logger) {
        if (logger != null) {
            SyncLogger.logger = logger;
        }
    }
}
