/*
 * Routes info, error and exception logs to Android logcat, to LogSink, or to both. When the lazily
 * read debug setting is on, each of these calls writes to both; otherwise a message goes to
 * LogSink when release logging is on and to logcat when it is off, never both. debug always writes
 * to logcat alone. The string-taking entry points reject a null tag or message before anything is
 * logged.
 */
package app.util4;

import android.util.Log;

import device.DeviceInfo;
import kotlin.Lazy;
import kotlin.LazyKt;
import logging.LogSink;
import kotlin.jvm.internal.Intrinsics;

public final class AppLogger {

    public static final AppLogger INSTANCE = new AppLogger();

    public static final int LOG_LEVEL = 8;

    /**
     * Read from DebugSettings on first use and cached by the Kotlin lazy, so a later change to
     * that setting does not alter logging in this process.
     */
    private static final Lazy debugEnabled = LazyKt.lazy(DebugEnabledSupplier.INSTANCE);

    public static final void debug(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
    }

    public static final void info(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (INSTANCE.isDebugEnabled()) {
            LogSink.log(Log.INFO, tag, msg);
            Log.i(tag, msg);
            return;
        }

        if (INSTANCE.isReleaseLogging()) {
            LogSink.log(Log.INFO, tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }

    public static final void error(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (INSTANCE.isDebugEnabled()) {
            LogSink.log(Log.ERROR, tag, msg);
            Log.e(tag, msg);
            return;
        }
        if (INSTANCE.isReleaseLogging()) {
            LogSink.log(Log.ERROR, tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }

    public static final void logException(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        if (INSTANCE.isDebugEnabled()) {
            LogSink.logThrowable(t);
            // Uses the fixed tag "ImLog" with an empty message, so the throwable alone carries the
            // content.
            Log.e("ImLog", "", t);
            return;
        }
        if (INSTANCE.isReleaseLogging()) {
            LogSink.logThrowable(t);
        } else {
            Log.e("ImLog", "", t);
        }
    }

    public static final void errorWithCause(String tag, String msg, Throwable e) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (INSTANCE.isDebugEnabled()) {
            // The stack trace is appended as text to the LogSink message; e.g. msg "load" becomes
            // "load: " followed by the trace.
            LogSink.log(Log.ERROR, tag, msg + ": " + Log.getStackTraceString(e));
            Log.e(tag, msg, e);
            return;
        }
        if (INSTANCE.isReleaseLogging()) {
            LogSink.log(Log.ERROR, tag, msg + ": " + Log.getStackTraceString(e));
        } else {
            Log.e(tag, msg, e);
        }
    }

    /**
     * True only when the device is not blocked and the LogSink enabled flag is set; unlike the
     * debug setting, it is read again on every call.
     */
    private final boolean isReleaseLogging() {
        return !DeviceInfo.isBlocked() && LogSink.enabled;
    }

    private final boolean isDebugEnabled() {
        return ((Boolean)this.debugEnabled.getValue()).booleanValue();
    }

    private AppLogger() {
    }
}
