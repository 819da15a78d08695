package app.hybrid.monitor;

import android.util.Log;

/** The hybrid container's log: each line goes to android.util.Log under "Hybrid" or the caller's tag. */
public final class LogUtil {
    public static final LogUtil INSTANCE = new LogUtil();
    public static final String TAG = "Hybrid";

    private LogUtil() {
    }

    public void log(String msg, LogLevel level, String tag) {
        Log.println(level.getPriority(), tag == null || tag.isEmpty() ? TAG : tag, msg);
    }

    /** Bit 1 of mask: the default level (I); bit 2: the default tag. */
    public static void log$default(LogUtil logUtil, String msg, LogLevel level, String tag, int mask, Object marker) {
        logUtil.log(msg, (mask & 2) != 0 || level == null ? LogLevel.I : level, (mask & 4) != 0 ? TAG : tag);
    }
}
