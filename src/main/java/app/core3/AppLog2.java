/*
 * Funnels level-specific logging into logWithLevel. That method folds any throwable's stack trace
 * into the message, drops empty messages, calls UserInfo.ensureInit, and writes through Logger at
 * the matching level.
 */
package app.core3;

import android.text.TextUtils;
import android.util.Log;

import app.user.UserInfo;

import com.bytedance.common.utility.Logger;

/**
 * Unified logging.
 */
public class AppLog2 {
    public static void verbose(String tag, final String msg) {
        logWithLevel(Log.VERBOSE, tag, msg, null);
    }

    public static void debug(String tag, final String msg) {
        logWithLevel(Log.DEBUG, tag, msg, null);
    }

    public static void warn(String tag, final String msg) {
        warnWithThrowable(tag, msg, null);
    }

    public static void warnWithThrowable(String tag, final String msg, final Throwable throwable) {
        logWithLevel(Log.WARN, tag, msg, throwable);
    }

    public static void error(String tag, final String msg) {
        errorWithThrowable(tag, msg, null);
    }

    public static void errorWithThrowable(String tag, final String msg, final Throwable throwable) {
        logWithLevel(Log.ERROR, tag, msg, throwable);
    }

    public static void logWithLevel(final int level, String tag, String msg, final Throwable throwable) {
        if (throwable != null) {
            // With an empty message, the stack trace becomes the whole message; otherwise it is
            // appended after a newline.
            if (TextUtils.isEmpty(msg)) {
                msg = Log.getStackTraceString(throwable);
            } else {
                msg += "\n" + Log.getStackTraceString(throwable);
            }
        }
        // This check runs after the throwable is merged, so an empty message that comes with a
        // throwable is still logged.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        UserInfo.ensureInit();
        switch (level) {
            case Log.VERBOSE:
                Logger.v(tag, msg);

                break;
            case Log.DEBUG:
                Logger.d(tag, msg);

                break;
            case Log.INFO:
                Logger.i(tag, msg);

                break;
            case Log.WARN:
                Logger.w(tag, msg);

                break;
            case Log.ERROR:
            // ASSERT shares the error path. Any other level value matches no case and writes
            // nothing, although ensureInit has already run.
            case Log.ASSERT:
                Logger.e(tag, msg);

                break;
        }
    }
}
