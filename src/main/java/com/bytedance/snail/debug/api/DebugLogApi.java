package com.bytedance.snail.debug.api;

import app.policy.DebugLogger;
import kotlin.jvm.functions.Function0;
import service.locator.ServiceLocator;

public interface DebugLogApi {
    /**
     * Single shared holder for the registry-provided instances.
     */
    public static final Companion Companion = DebugLogApi.Companion.$$INSTANCE;

    void clear();

    void logDebug(String str, boolean z, Function0<String> messageSupplier);

    void logDebugDetail(String str, boolean z, Function0<String> messageSupplier);

    void logError(String str, Throwable th2, Function0<String> messageSupplier);

    void logInfo(String str, boolean z, Function0<String> messageSupplier);

    void logVerbose(String str, boolean z, Function0<String> messageSupplier);

    // Static helpers for default arguments: bit 2 of mask means z was omitted and defaults to true.
    public static final class DefaultImpls {
        /**
         * obj marks a super call, and any non-null value is rejected. Bits of mask other than 2
         * are ignored, so str and messageSupplier always pass through unchanged. For example, mask
         * 2 with z false still logs with z true.
         */
        public static void d(
            DebugLogApi debugLogApi,
            String str,
            boolean z,
            Function0 messageSupplier,
            int mask,
            Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: d");
            }
            if ((mask & 2) != 0) {
                z = true;
            }
            debugLogApi.logDebug(str, z, messageSupplier);
        }

        /**
         * Ignores debugLogApi and writes straight to DebugLogger, so no implementation
         * of this interface is involved.
         */
        public static void writeLog(DebugLogApi debugLogApi, String tag, boolean z, Function0<String> log) {
            DebugLogger.INSTANCE.log(tag, z, log);
        }

        /**
         * Same default handling as d, but forwards to logDebugDetail.
         */
        public static void d3(
            DebugLogApi debugLogApi,
            String str,
            boolean z,
            Function0 messageSupplier,
            int mask,
            Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: d3");
            }
            if ((mask & 2) != 0) {
                z = true;
            }
            debugLogApi.logDebugDetail(str, z, messageSupplier);
        }

        public static void i(
            DebugLogApi debugLogApi,
            String str,
            boolean z,
            Function0 messageSupplier,
            int mask,
            Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: i");
            }
            if ((mask & 2) != 0) {
                z = true;
            }
            debugLogApi.logInfo(str, z, messageSupplier);
        }

        public static void v(
            DebugLogApi debugLogApi,
            String str,
            boolean z,
            Function0 messageSupplier,
            int mask,
            Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: v");
            }
            if ((mask & 2) != 0) {
                z = true;
            }
            debugLogApi.logVerbose(str, z, messageSupplier);
        }
    }

    public static final class Companion {
        private static final DebugLogApi primaryApi;
        private static final DebugLogApi secondaryApi;
        private static final DebugLogApi tertiaryApi;
        static final Companion $$INSTANCE = new Companion();

        static {
            primaryApi = ServiceLocator.instance().get(DebugLogApi.class);
            secondaryApi = ServiceLocator.instance().get(DebugLogApi.class);
            tertiaryApi = ServiceLocator.instance().get(DebugLogApi.class);
        }

        private Companion() {
        }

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
