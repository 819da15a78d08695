/*
 * A singleton front for the primary DebugLogApi. Each method checks that its arguments are
 * non-null and forwards the tag and a message supplier to the matching API call. The static
 * $default helpers take a mask, read only its bit 2 and ignore the trailing object.
 */
package app.policy;

import com.bytedance.snail.common.base.api.DebugLogApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DebugLogger {
    public static final DebugLogger INSTANCE = new DebugLogger();

    private DebugLogger() {
    }

    /**
     * Calls clear on the primary API, since nothing in this class holds log state.
     */
    public final void clearLogs() {
        DebugLogApi.companion.getPrimaryApi().clear();
    }

    // bit 2 of the mask means isLog was not given and defaults to true
    public static void debug$default(DebugLogger logger, String tag, boolean isLog, Function0 log,
            int i, Object obj) {
        // With mask 2 and isLog false this still logs with true, while mask 0 passes isLog
        // through.
        logger.debug(tag, (i & 2) != 0 ? true : isLog, log);
    }

    public final void debug(String tag, boolean isLogConsole, Function0<String> log) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(log, "log");
        DebugLogApi.companion.getPrimaryApi().logDebug(tag, isLogConsole, log);
    }

    public static void info$default(DebugLogger logger, String tag, boolean isLog, Function0 log,
            int i, Object obj) {
        // Follows the same mask rule as debug$default but routes to info.
        logger.info(tag, (i & 2) != 0 ? true : isLog, log);
    }

    public final void info(String tag, boolean isLogConsole, Function0<String> log) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(log, "log");
        DebugLogApi.companion.getPrimaryApi().logInfo(tag, isLogConsole, log);
    }

    public final void error(String tag, Throwable th, Function0<String> log) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The throwable must be non-null, and the check names it t in its message.
        Intrinsics.checkNotNullParameter(th, "t");
        Intrinsics.checkNotNullParameter(log, "log");
        DebugLogApi.companion.getPrimaryApi().logErrorWith(tag, th, log);
    }

    // bit 2 of the mask means isLog was not given and defaults to true
    public static void log$default(DebugLogger logger, String tag, boolean isLog, Function0 log, int i, Object obj) {
        logger.log(tag, (i & 2) != 0 ? true : isLog, log);
    }

    /** A plain log line: the info level. */
    public final void log(String tag, boolean isLogConsole, Function0<String> log) {
        info(tag, isLogConsole, log);
    }
}
