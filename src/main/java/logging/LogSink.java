package logging;

import android.util.Log;

import com.ss.android.agilelogger.ALog;

/**
 * Where the app's file logs go: the ALog logger, by android Log priority. enabled says whether
 * logs are written; debuggable whether callers send their logs here instead of to logcat.
 */
public final class LogSink {
    public static boolean enabled = true;

    public static boolean debuggable = false;

    private LogSink() {
    }

    public static void log(int priority, String tag, String msg) {
        if (!enabled) {
            return;
        }
        switch (priority) {
            case Log.VERBOSE:
                ALog.v(tag, msg);
                break;
            case Log.DEBUG:
                ALog.d(tag, msg);
                break;
            case Log.INFO:
                ALog.i(tag, msg);
                break;
            case Log.WARN:
                ALog.w(tag, msg);
                break;
            default:
                ALog.e(tag, msg);
                break;
        }
    }

    public static void logThrowable(Throwable t) {
        if (enabled) {
            ALog.e("LogSink", t);
        }
    }
}
