/*
 * Forwards the logging interface to the static AppLogger methods through a stateless singleton:
 * one call for each level, plus exception logging and the loggability check.
 */
package app.adapter;

import hostlog.AppLogger;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class LoggerAdapter implements Logger {
    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    public static final LoggerAdapter INSTANCE = new LoggerAdapter();

    private LoggerAdapter() {
    }

    @Override
    public void debug(String str, String str2) {
        // Each logging method rejects a null tag or message with an exception before anything
        // reaches AppLogger.
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(str2, "message");
        AppLogger.debug(str, str2);
    }

    @Override
    public void error(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(str2, "message");
        AppLogger.error(str, str2);
    }

    @Override
    public void info(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(str2, "message");
        AppLogger.info(str, str2);
    }

    @Override
    public boolean isLoggable() {
        return AppLogger.INSTANCE.isLoggable();
    }

    @Override
    public void logException(String str, String str2, Throwable th) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(str2, "message");
        Intrinsics.checkNotNullParameter(th, "exception");
        AppLogger.logException(str, str2, th);
    }
}
