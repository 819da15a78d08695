/*
 * Defines a logging service whose level methods take a tag, an enabled flag and a lazily built
 * message, plus two-argument defaults that pass enabled = true. Instances come from ServiceLocator
 * through a nested holder: six static fields, each filled by its own lookup when the holder class
 * initializes, with tag enabling switched on for "push_notice_repo" on the last one before it is
 * stored. DebugLogDefaults holds static bodies that null-check arguments and forward to
 * SnailLogger, and $default variants that reject a non-null handler before delegating back to the
 * instance method.
 */
package com.bytedance.snail.common.base.api;

import app.storage3.SnailLogger;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import service.locator.ServiceLocator;

public interface DebugLogApi {
    /**
     * Touching companion initializes the holder class, which runs all six ServiceLocator lookups
     * at once.
     */
    DebugLogApiInstances companion = DebugLogApiInstances.INSTANCE;

    public void logException(String tag, Throwable t);

    /**
     * The message is a Function0, so building the text can be left to the implementation instead
     * of being paid for at the call site.
     */
    public void logDebug(String tag, boolean enabled, Function0<String> log);

    public void logInfo(String tag, boolean enabled, Function0<String> log);

    public void clear();

    public void logVerbose(String tag, boolean enabled, Function0<String> log);

    public void logWarning(String tag, boolean enabled, Function0<String> log);

    public void setTagEnabled(boolean enabled, String repoName);

    public void logTrace(String tag, boolean enabled, Function0<String> log);

    public void logErrorWith(String tag, Throwable t, Function0<String> log);

    public void logWtf(String tag, boolean enabled, Function0<String> log);

    /** The primary instance (Kotlin callers write DebugLogApi.get()). */
    static DebugLogApi get() {
        // Returns the instance stored at holder initialization; ServiceLocator is not queried
        // again per call.
        return companion.getPrimaryApi();
    }

    /**
     * Each two-argument overload passes enabled = true; info and debug are aliases of logInfo and
     * logDebug.
     */
    default void logDebug(String tag, Function0<String> log) {
        logDebug(tag, true, log);
    }

    default void logInfo(String tag, Function0<String> log) {
        logInfo(tag, true, log);
    }

    default void info(String tag, Function0<String> log) {
        logInfo(tag, true, log);
    }

    default void debug(String tag, Function0<String> log) {
        logDebug(tag, true, log);
    }

    default void logVerbose(String tag, Function0<String> log) {
        logVerbose(tag, true, log);
    }

    final class DebugLogApiInstances {
        static final DebugLogApiInstances INSTANCE = new DebugLogApiInstances();
        /**
         * Each field holds the result of a separate lookup made once during class initialization.
         */
        private static final DebugLogApi primaryApi = ServiceLocator.instance().get(DebugLogApi.class);
        private static final DebugLogApi secondaryApi = ServiceLocator.instance().get(DebugLogApi.class);
        private static final DebugLogApi tertiaryApi = ServiceLocator.instance().get(DebugLogApi.class);
        private static final DebugLogApi quaternaryApi = ServiceLocator.instance().get(DebugLogApi.class);
        private static final DebugLogApi quinaryApi = ServiceLocator.instance().get(DebugLogApi.class);
        private static final DebugLogApi pushNoticeApi;

        static {
            // If the locator returns null here, the setTagEnabled call throws during static
            // initialization, so the holder fails with ExceptionInInitializerError and later uses
            // get NoClassDefFoundError.
            DebugLogApi api = ServiceLocator.instance().get(DebugLogApi.class);
            api.setTagEnabled(true, "push_notice_repo");
            pushNoticeApi = api;
        }

        public final DebugLogApi getPrimaryApi() {
            return primaryApi;
        }

        public final DebugLogApi getSecondaryApi() {
            return secondaryApi;
        }

        public final DebugLogApi getTertiaryApi() {
            return tertiaryApi;
        }

        public final DebugLogApi getQuaternaryApi() {
            return quaternaryApi;
        }

        public final DebugLogApi getQuinaryApi() {
            return quinaryApi;
        }

        public final DebugLogApi getPushNoticeApi() {
            return pushNoticeApi;
        }

        /**
         * Private constructor, so INSTANCE is the only holder object.
         */
        private DebugLogApiInstances() {
        }
    }

    // The *$default methods fill in enabled = true when bit 2 of mask is set.
    final class DebugLogDefaults {
        public static void setTagEnabled(DebugLogApi $self, boolean enabled, String repoName) {
            Intrinsics.checkNotNullParameter(repoName, "repoName");
        }

        /**
         * With mask = 2, enabled becomes true whatever the caller passed; with mask = 0, the
         * caller's value is kept. A non-null handler marks a super call with defaults, which is
         * rejected.
         */
        public static void logInfo$default(DebugLogApi $self, String tag, boolean enabled, Function0 log, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: v");
            }
            $self.logInfo(tag, (mask & 2) != 0 ? true : enabled, log);
        }

        /**
         * logInfo forwards tag, enabled and log unchanged to SnailLogger.verbose.
         */
        public static void logInfo(DebugLogApi $self, String tag, boolean enabled, Function0<String> log) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(log, "log");
            SnailLogger.instance.verbose(tag, enabled, log);
        }

        public static void logWtf$default(DebugLogApi $self, String tag, boolean enabled, Function0 log, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: i");
            }
            $self.logWtf(tag, (mask & 2) != 0 ? true : enabled, log);
        }

        /**
         * logWtf forwards to SnailLogger.info with the same arguments.
         */
        public static void logWtf(DebugLogApi $self, String tag, boolean enabled, Function0<String> log) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(log, "log");
            SnailLogger.instance.info(tag, enabled, log);
        }

        /**
         * All three arguments must be non-null; there is no enabled flag, so every call reaches
         * errorWithCause.
         */
        public static void logErrorWith(DebugLogApi $self, String tag, Throwable t, Function0<String> log) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(t, "t");
            Intrinsics.checkNotNullParameter(log, "log");
            SnailLogger.instance.errorWithCause(tag, t, log);
        }

        /**
         * logVerbose forwards to SnailLogger.debugOptional.
         */
        public static void logVerbose(DebugLogApi $self, String tag, boolean enabled, Function0<String> log) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(log, "log");
            SnailLogger.instance.debugOptional(tag, enabled, log);
        }

        public static void logWarning$default(DebugLogApi $self, String tag, boolean enabled, Function0 log, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: w");
            }
            $self.logWarning(tag, (mask & 2) != 0 ? true : enabled, log);
        }

        /**
         * logWarning forwards to SnailLogger.warn.
         */
        public static void logWarning(DebugLogApi $self, String tag, boolean enabled, Function0<String> log) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(log, "log");
            SnailLogger.instance.warn(tag, enabled, log);
        }

        public static void logDebug$default(DebugLogApi $self, String tag, boolean enabled, Function0 log, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: d");
            }
            $self.logDebug(tag, (mask & 2) != 0 ? true : enabled, log);
        }

        /**
         * logDebug forwards to SnailLogger.debug.
         */
        public static void logDebug(DebugLogApi $self, String tag, boolean enabled, Function0<String> log) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(log, "log");
            SnailLogger.instance.debug(tag, enabled, log);
        }

        public static void logTrace$default(DebugLogApi $self, String tag, boolean enabled, Function0 log, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: d3");
            }
            $self.logTrace(tag, (mask & 2) != 0 ? true : enabled, log);
        }

        /**
         * logTrace forwards to SnailLogger.error.
         */
        public static void logTrace(DebugLogApi $self, String tag, boolean enabled, Function0<String> log) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(log, "log");
            SnailLogger.instance.error(tag, enabled, log);
        }

        /**
         * Only the tag is null-checked; t is passed to errorWithThrowable as given, null included.
         */
        public static void logException(DebugLogApi $self, String tag, Throwable t) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            SnailLogger.instance.errorWithThrowable(tag, t);
        }
    }
}
