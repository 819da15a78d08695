/*
 * Acts as the process-wide uncaught-exception handler installed by BelveRa.init. It reads the
 * enabled flag and crash counter from BelveRa.INSTANCE, so init must have assigned the counter
 * before any crash arrives. Past the threshold it turns the exception into a trace string, passes
 * both to the callback, then calls BelveRa.clearCache before forwarding.
 */
package app.belvera;

import android.annotation.SuppressLint;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.io.PrintWriter;
import java.io.StringWriter;

import kotlin.io.CloseableKt;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Counts uncaught exceptions while BelveRa is not enabled. From the fourth such crash on, it
 * reports the trace and clears app data. It then always hands the exception to the previous
 * handler, if one exists.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final Companion Companion = new Companion(null);

    private final Function2<Throwable, String, Unit> callback;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Function2<? super Throwable, ? super String, Unit> exceptionCallBack) {
        Intrinsics.checkParameterIsNotNull(exceptionCallBack, "exceptionCallBack");
        this.callback = (Function2<Throwable, String, Unit>) exceptionCallBack;
        // Captured at construction, so it is whatever default handler existed before BelveRa.init
        // replaced it; when it is null the exception is not forwarded.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread t, Throwable ex) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        Intrinsics.checkParameterIsNotNull(ex, "ex");
        if (BelveRa.INSTANCE.isEnabled()) {
            Thread.UncaughtExceptionHandler thread = defaultHandler;
            if (thread != null) {
                thread.uncaughtException(t, ex);
            }
            return;
        }
        CrashCounter counter = BelveRa.INSTANCE.getCrashCounter();
        counter.increaseCrashCount();
        // The count is read back after the increment: a stored 3 becomes 4, and 4 > 3 triggers the
        // report and the clear; the first three crashes only increment.
        if (BelveRa.INSTANCE.getCrashCounter().getCrashCount() > 3) {
            String msg = stackTraceToString(ex);
            callback.invoke(ex, msg);
            // handle clean cache
            BelveRa.INSTANCE.clearCache();
        }
        Thread.UncaughtExceptionHandler thread = defaultHandler;
        if (thread != null) {
            thread.uncaughtException(t, ex);
        }
    }

    @SuppressLint({"InlinedApi"})
    public final String stackTraceToString(Throwable ex) {
        Intrinsics.checkParameterIsNotNull(ex, "ex");
        StringWriter writer = new StringWriter();
        Throwable writerCause = null;
        try {
            PrintWriter printWriter = new PrintWriter(writer);
            Throwable printCause = null;

            try {
                ex.printStackTrace(printWriter);
            } catch (Throwable e) {
                printCause = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(printWriter, printCause);
            }

            return writer.toString();
        } catch (Throwable e) {
            writerCause = e;
            throw e;
        } finally {
            CloseableKt.closeFinally(writer, writerCause);
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
