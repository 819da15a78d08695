/*
 * Logging front end that prefixes every tag with "IM-". When LogSink.enabled is set, info, error
 * and exception logs go to LogSink with Android priorities 4 and 6 and no caller location;
 * otherwise they go to android.util.Log. Debug logs always go to Log.d. Both debug logs and the
 * Log.i path append the caller's file:line, found by walking a fresh stack trace.
 */
package app.storage3;

import android.util.Log;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import logging.LogSink;

public final class Logger2 {
    public static final Logger2 INSTANCE = new Logger2();

    private Logger2() {
    }

    public static final void logDebug(String str, final String str2) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(str2, "msg");
        Logger2 logger = INSTANCE;
        // The lambda is evaluated at once inside buildCallerMessage, so the message is not built
        // lazily.
        Log.d(logger.prefixTag(str), logger.buildCallerMessage(new Function0<String>() {
            @Override
            public final String invoke() {
                return str2;
            }
        }));
    }

    public static final void logInfo(String str, final String str2) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(str2, "msg");
        Logger2 logger = INSTANCE;
        if (logger.isDebugEnabled()) {
            LogSink.log(4, logger.prefixTag(str), str2);
            return;
        }
        Log.i(INSTANCE.prefixTag(str), INSTANCE.buildCallerMessage(new Function0<String>() {
            @Override
            public final String invoke() {
                return str2;
            }
        }));
    }

    public static final void logError(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(str2, "msg");
        Logger2 logger = INSTANCE;
        if (logger.isDebugEnabled()) {
            LogSink.log(6, logger.prefixTag(str), str2);
            return;
        }
        Log.e(logger.prefixTag(str), str2);
    }

    public static final void logException(String str, Throwable th) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(th, "t");
        Logger2 logger = INSTANCE;
        if (logger.isDebugEnabled()) {
            // LogSink receives the stack trace as text in the message slot.
            LogSink.log(6, logger.prefixTag(str), Log.getStackTraceString(th));
            return;
        }
        Log.e(logger.prefixTag(str), "", th);
    }

    private final String prefixTag(String str) {
        return "IM-" + str;
    }

    private final boolean isDebugEnabled() {
        return LogSink.enabled;
    }

    private final String buildCallerMessage(Function0<String> noArgFunction) {
        // Frame 0 is this method, frame 1 the public log method and frame 2 its caller. This holds
        // only because logDebug and logInfo call here directly, so adding another wrapper layer
        // would shift the reported location.
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        StringBuilder sb = new StringBuilder();
        sb.append(noArgFunction.invoke());
        sb.append(" (");
        Intrinsics.checkNotNullExpressionValue(stackTrace, "stacks");
        sb.append(getStackLocation(stackTrace, 2));
        sb.append(')');
        StringBuilder sb2 = sb;
        int i = 3;
        // Skip LiveData frames to reach the frame that triggered them
        if (StringsKt.contains(getStackLocation(stackTrace, 4), "LiveData", false)) {
            // Starting at i=3, the loop advances past consecutive frames whose file:line text
            // contains "LiveData". For example, if frames 4 and 5 match and frame 6 does not, the
            // loop ends with i=5 and frame 6 is appended.
            do {
                i++;
            } while (StringsKt.contains(getStackLocation(stackTrace, i + 1), "LiveData", false));
            sb2.append(" - (");
            sb2.append(getStackLocation(stackTrace, i + 1));
            sb2.append(")");
        }
        String sb3 = sb2.toString();
        return sb3;
    }

    private final String getStackLocation(StackTraceElement[] stackTraceElementArr, int i) {
        // An out-of-range index gives "", which never contains "LiveData", so the loop stops at
        // the end of the stack.
        if (stackTraceElementArr.length <= i) {
            return "";
        }
        return stackTraceElementArr[i].getFileName() + ":" + stackTraceElementArr[i].getLineNumber();
    }
}
