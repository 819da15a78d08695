package app.storage3;

import im.util.IMLog;

/** The log of the storage and redirect helpers (through the IM log). */
final class LogUtils {
    private LogUtils() {
    }

    static void log(String tag, String msg) {
        IMLog.info(tag, msg);
    }
}
