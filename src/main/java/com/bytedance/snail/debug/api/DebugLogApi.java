/*
 * Declares a logging contract of five leveled log calls plus clear, each taking a Function0 that
 * yields the message. DefaultImpls holds static bridges that supply isLogConsole when a caller
 * leaves it out, plus a writeLog helper that skips implementations and goes straight to
 * DebugLogger. Companion resolves implementations from ServiceLocator once, during its static
 * initialization, and hands them out through three getters.
 */
package com.bytedance.snail.debug.api;

import app.policy.DebugLogger;
import kotlin.jvm.functions.Function0;
import service.locator.ServiceLocator;

public interface DebugLogApi {
    /**
     * Initializing this constant loads Companion, which runs its static ServiceLocator lookups.
     */
    public static final Companion Companion = DebugLogApi.Companion.$$INSTANCE;

    void clear();

    /**
     * The message comes as a Function0 rather than a String, so its text is built only if the
     * implementation calls invoke.
     */
    void logDebug(String tag, boolean isLogConsole, Function0<String> messageSupplier);

    void logDebugDetail(String tag, boolean isLogConsole, Function0<String> messageSupplier);

    /**
     * Takes a Throwable in place of the isLogConsole flag, and DefaultImpls has no bridge for it,
     * so it has no default-argument form.
     */
    void logError(String tag, Throwable throwable, Function0<String> messageSupplier);

    void logInfo(String tag, boolean isLogConsole, Function0<String> messageSupplier);

    void logVerbose(String tag, boolean isLogConsole, Function0<String> messageSupplier);

    // Static helpers for default arguments: bit 2 of mask means isLogConsole was omitted and defaults to true.
    public static final class DefaultImpls {
        /**
         * obj marks a super call, and any non-null value is rejected. Bits of mask other than 2
         * are ignored, so tag and messageSupplier always pass through unchanged. For example, mask
         * 2 with isLogConsole false still logs with isLogConsole true.
         */
        public static void logDebug(
            DebugLogApi debugLogApi,
            String tag,
            boolean isLogConsole,
            Function0 messageSupplier,
            int mask,
            Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logDebug");
            }
            if ((mask & 2) != 0) {
                isLogConsole = true;
            }
            debugLogApi.logDebug(tag, isLogConsole, messageSupplier);
        }

        /**
         * Ignores debugLogApi and writes straight to DebugLogger, so no implementation
         * of this interface is involved.
         */
        public static void writeLog(DebugLogApi debugLogApi, String tag, boolean isLogConsole, Function0<String> log) {
            DebugLogger.INSTANCE.log(tag, isLogConsole, log);
        }

        /**
         * Same default handling as logDebug, but forwards to logDebugDetail.
         */
        public static void logDebugDetail(
            DebugLogApi debugLogApi,
            String tag,
            boolean isLogConsole,
            Function0 messageSupplier,
            int mask,
            Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logDebugDetail");
            }
            if ((mask & 2) != 0) {
                isLogConsole = true;
            }
            debugLogApi.logDebugDetail(tag, isLogConsole, messageSupplier);
        }

        public static void logInfo(
            DebugLogApi debugLogApi,
            String tag,
            boolean isLogConsole,
            Function0 messageSupplier,
            int mask,
            Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logInfo");
            }
            // Only bit 2 is tested, so a mask of 3 also forces isLogConsole to true, while a mask
            // of 1 keeps the caller's value.
            if ((mask & 2) != 0) {
                isLogConsole = true;
            }
            debugLogApi.logInfo(tag, isLogConsole, messageSupplier);
        }

        public static void logVerbose(
            DebugLogApi debugLogApi,
            String tag,
            boolean isLogConsole,
            Function0 messageSupplier,
            int mask,
            Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logVerbose");
            }
            if ((mask & 2) != 0) {
                isLogConsole = true;
            }
            debugLogApi.logVerbose(tag, isLogConsole, messageSupplier);
        }
    }

    public static final class Companion {
        private static final DebugLogApi primaryApi;
        private static final DebugLogApi secondaryApi;
        private static final DebugLogApi tertiaryApi;
        /**
         * Field initializers and the static block run in textual order, so this instance exists
         * before the lookups below. The empty constructor reads none of the api fields, so that
         * order does not matter here.
         */
        static final Companion $$INSTANCE = new Companion();

        static {
            // All three fields come from the same lookup for DebugLogApi.class, made in this
            // order. Whether they end up as one shared instance depends on ServiceLocator.
            primaryApi = ServiceLocator.instance().get(DebugLogApi.class);
            secondaryApi = ServiceLocator.instance().get(DebugLogApi.class);
            tertiaryApi = ServiceLocator.instance().get(DebugLogApi.class);
        }

        /**
         * Private, so $$INSTANCE stays the only Companion.
         */
        private Companion() {
        }

        /**
         * The getters return values captured at class initialization, so implementations
         * registered with ServiceLocator afterwards are never seen here.
         */
        public final DebugLogApi getPrimaryApi() {
            return primaryApi;
        }

        public final DebugLogApi getSecondaryApi() {
            return tertiaryApi;
        }

        public final DebugLogApi getTertiaryApi() {
            return secondaryApi;
        }
    }
}
