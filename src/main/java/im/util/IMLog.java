/*
 * Writes IM log lines whose tags all carry the "IM-" prefix. When LogSink.debuggable is set, info,
 * warn and error go to LogSink with the Android priority numbers (4 info, 5 warn, 6 error) and a
 * plain message. Otherwise they go to android.util.Log, as verbose and debug always do. On the
 * android.util.Log path, verbose, debug, info and warn append the caller's source location from
 * buildMessage, while error and the throwable methods pass the message unchanged.
 */
package im.util;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import logging.LogSink;

import kotlin.text.StringsKt;

public final class IMLog {
    public static final IMLog INSTANCE = new IMLog();

    private IMLog() {
    }

    public static final void verbose(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        IMLog iMLog = INSTANCE;
        Log.v(iMLog.buildTag(tag), iMLog.buildMessage(() -> {
            return msg;
        }));
    }

    public static final void debug(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        IMLog iMLog = INSTANCE;
        Log.d(iMLog.buildTag(tag), iMLog.buildMessage(() -> {
            return msg;
        }));
    }

    public static final void info(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        IMLog iMLog = INSTANCE;
        if (iMLog.isDebuggable()) {
            LogSink.log(4, iMLog.buildTag(tag), msg);
        } else {
            Log.i(iMLog.buildTag(tag), iMLog.buildMessage(() -> {
                return msg;
            }));
        }
    }

    public static final void warn(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        IMLog iMLog = INSTANCE;
        if (iMLog.isDebuggable()) {
            LogSink.log(5, iMLog.buildTag(tag), msg);
        } else {
            Log.w(iMLog.buildTag(tag), iMLog.buildMessage(() -> {
                return msg;
            }));
        }
    }

    public static final void error(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        IMLog iMLog = INSTANCE;
        if (iMLog.isDebuggable()) {
            LogSink.log(6, iMLog.buildTag(tag), msg);
        } else {
            Log.e(iMLog.buildTag(tag), msg);
        }
    }

    public static final void reportThrowable(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        IMLog iMLog = INSTANCE;
        if (iMLog.isDebuggable()) {
            LogSink.logThrowable(t);
        } else {
            // Logs under the bare tag "IM" with an empty message on the android.util.Log path.
            Log.e("IM", "", t);
        }
    }

    public static final void errorWithStack(String tag, String msg, Throwable t) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(t, "t");
        IMLog iMLog = INSTANCE;
        if (iMLog.isDebuggable()) {
            // The stack trace is turned into text and appended to the message after ": ".
            LogSink.log(6, iMLog.buildTag(tag), msg + ": " + Log.getStackTraceString(t));
        } else {
            Log.e(iMLog.buildTag(tag), msg, t);
        }
    }

    public static final void errorThrowable(String tag, Throwable t) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(t, "t");
        IMLog iMLog = INSTANCE;
        if (iMLog.isDebuggable()) {
            LogSink.log(6, iMLog.buildTag(tag), Log.getStackTraceString(t));
        } else {
            Log.e(iMLog.buildTag(tag), "", t);
        }
    }

    private final String buildTag(String tag) {
        return "IM-" + tag;
    }

    /**
     * This is read on each call, so a change to LogSink.debuggable takes effect on the next log
     * line.
     */
    private final boolean isDebuggable() {
        return LogSink.debuggable;
    }

    // Appends the caller's file:line; when called through LiveData, also the first frame outside it
    private final String buildMessage(Function0<String> messageSupplier) {
        String stackLocation;
        // Frame 0 is buildMessage and frame 1 is the public IMLog method, so frame 2 is the code
        // that called IMLog. This holds only while buildMessage is called directly from those
        // methods.
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        StringBuilder builder = new StringBuilder().append(messageSupplier.invoke()).append(" (");
        Intrinsics.checkNotNullExpressionValue(stackTrace, "stacks");
        StringBuilder locationBuilder = builder.append(getStackLocation(stackTrace, 2)).append(')');
        // When frame 4 is in a file whose name contains "LiveData", the loop skips every following
        // LiveData frame. If frames 4, 5 and 6 match and 7 does not, index stops at 6 and frame 7
        // is reported as the origin.
        if (StringsKt.contains(getStackLocation(stackTrace, 4), "LiveData", false)) {
            int index = 3;
            do {
                index++;
            } while (StringsKt.contains(getStackLocation(stackTrace, index + 1), "LiveData", false));
            stackLocation = " - (" + getStackLocation(stackTrace, index + 1) + ")";
        } else {
            stackLocation = "";
        }
        return locationBuilder.append(stackLocation).toString();
    }

    private final String getStackLocation(StackTraceElement[] stackTraceElements, int index) {
        // An index past the end yields "", which also ends the LiveData loop in buildMessage
        // because "" never contains "LiveData".
        if (stackTraceElements.length <= index) {
            return "";
        }
        return stackTraceElements[index].getFileName() + ":" + stackTraceElements[index].getLineNumber();
    }
}
