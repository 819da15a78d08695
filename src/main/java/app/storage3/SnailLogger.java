/*
 * Wraps ALog so that log messages are built lazily. Most level methods take a tag, a flag that
 * adds the SnailLog- prefix to the tag, and a Function0 that is invoked only inside the call.
 * evaluateLog runs that function, and if it throws, the stack trace text is logged in place of the
 * message, so a failing message never escapes a log call. The *Default statics stand in for Kotlin
 * default arguments and set prefixEnabled to true when it was omitted. The short statics pass
 * false, except log and e with a throwable. errorWithCause appends the caller's file and line,
 * found by walking the current stack.
 */
package app.storage3;

import com.ss.android.agilelogger.ALog;

import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;




import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class SnailLogger {
    public static final SnailLogger instance = new SnailLogger();
    /**
     * These are file-name stems that buildCallerTrace passes over while it looks for the caller.
     * The first entry is this class's simple name, which equals the stem of SnailLogger.java, so
     * frames inside the logger itself are skipped.
     */
    private static final Set<String> ignoredClassNames = SetsKt.setOf(new String[]{instance.getClass().getSimpleName(), "ContinuationImpl", "LiveData", "TrackingEvent", "MutableLiveData", "DebugLogApi", "null"});

    private SnailLogger() {
    }

    /**
     * Returns "SnailLog-" when includePrefix is true and an empty string otherwise; for example,
     * tag "Feed" becomes "SnailLog-Feed".
     */
    private final String snailPrefix(boolean includePrefix) {
        String prefix = null;
        if (includePrefix) {
            prefix = "SnailLog-";
        }
        return prefix != null ? prefix : "";
    }

    /**
     * Kotlin default-argument bridge. Bit value 2 of the mask marks prefixEnabled as omitted, and
     * in that case z is forced to true whatever was passed. The other *Default bridges below
     * follow the same rule.
     */
    public static /* synthetic */ void verboseDefault(SnailLogger instance2, String str, boolean z, Function0 function, int i, Object unit) {
        if ((i & 2) != 0) {
            z = true;
        }
        instance2.verbose(str, z, function);
    }

    public final void verbose(String tag, boolean prefixEnabled, Function0<String> log) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(log, "log");
        // Java evaluates arguments before the call, so the message function always runs here, even
        // when ALog does not record this level.
        ALog.v(snailPrefix(prefixEnabled) + tag, evaluateLog(log));
    }

    public static /* synthetic */ void debugDefault(SnailLogger instance2, String str, boolean z, Function0 function, int i, Object unit) {
        if ((i & 2) != 0) {
            z = true;
        }
        instance2.debug(str, z, function);
    }

    public final void debug(String tag, boolean prefixEnabled, Function0<String> log) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(log, "log");
        ALog.d(snailPrefix(prefixEnabled) + tag, evaluateLog(log));
    }

    /** Debug-level log in Kotlin's static form: SnailLogger.log(tag) { message }. */
    /** Kotlin callers' SnailLogger.debug(tag) { .. } (prefix off). */
    public static void debug(String tag, Function0<String> log) {
        instance.debug(tag, false, log);
    }

    public static void info(String tag, Function0<String> log) {
        instance.info(tag, false, log);
    }

    public static void verbose(String tag, Function0<String> log) {
        instance.verbose(tag, false, log);
    }

    public static void log(String tag, Function0<String> log) {
        // Uses the same debug level as the static debug(tag, log), but passes true, so only this
        // form prefixes the tag.
        instance.debug(tag, true, log);
    }

    /** The short static forms Kotlin callers use: d (debug), i (info), e (an error with its throwable). */
    public static void d(String tag, Function0<String> log) {
        instance.debug(tag, false, log);
    }

    public static void i(String tag, Function0<String> log) {
        instance.info(tag, false, log);
    }

    public static void e(String tag, Throwable t) {
        // Routes through errorWithThrowable, so this form always prefixes the tag; the e(tag,
        // message) overload below leaves the tag unprefixed.
        instance.errorWithThrowable(tag, t);
    }

    public static void e(String tag, String message) {
        // The fixed message is wrapped in a lambda so it takes the same path through evaluateLog
        // as the lazy forms.
        instance.error(tag, false, () -> message);
    }

    public static /* synthetic */ void infoDefault(SnailLogger instance2, String str, boolean z, Function0 function, int i, Object unit) {
        if ((i & 2) != 0) {
            z = true;
        }
        instance2.info(str, z, function);
    }

    public final void info(String tag, boolean prefixEnabled, Function0<String> log) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(log, "log");
        ALog.i(snailPrefix(prefixEnabled) + tag, evaluateLog(log));
    }

    public static /* synthetic */ void warnDefault(SnailLogger instance2, String str, boolean z, Function0 function, int i, Object unit) {
        if ((i & 2) != 0) {
            z = true;
        }
        instance2.warn(str, z, function);
    }

    public final void warn(String tag, boolean prefixEnabled, Function0<String> log) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(log, "log");
        ALog.w(snailPrefix(prefixEnabled) + tag, evaluateLog(log));
    }

    public static /* synthetic */ void errorDefault(SnailLogger instance2, String str, boolean z, Function0 function, int i, Object unit) {
        if ((i & 2) != 0) {
            z = true;
        }
        instance2.error(str, z, function);
    }

    public final void error(String tag, boolean prefixEnabled, Function0<String> log) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(log, "log");
        ALog.e(snailPrefix(prefixEnabled) + tag, evaluateLog(log));
    }

    public final void errorWithThrowable(String tag, Throwable t) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // No message is built; the throwable itself goes to ALog, and the prefix is always on.
        ALog.e(snailPrefix(true) + tag, t);
    }

    public final void errorWithCause(String tag, Throwable t, Function0<String> log) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(log, "log");
        // One caller location is appended to the message, for example "load failed
        // (FeedRepo.kt:42)", and ALog receives that text together with t.
        ALog.e(snailPrefix(true) + tag, buildCallerTraceOnce(log), t);
    }

    public static /* synthetic */ void verboseIfDefault(SnailLogger instance2, String str, boolean z, Function0 function, int i, Object unit) {
        if ((i & 2) != 0) {
            z = true;
        }
        instance2.verboseIf(str, z, function);
    }

    public final void verboseIf(String tag, boolean prefixEnabled, Function0<String> log) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(log, "log");
        ALog.v(snailPrefix(prefixEnabled) + tag, evaluateLog(log));
    }

    public static /* synthetic */ void debugIfDefault(SnailLogger instance2, String str, boolean z, Function0 function, int i, Object unit) {
        if ((i & 2) != 0) {
            z = true;
        }
        instance2.debugIf(str, z, function);
    }

    public final void debugIf(String tag, boolean prefixEnabled, Function0<String> log) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(log, "log");
        ALog.d(snailPrefix(prefixEnabled) + tag, evaluateLog(log));
    }

    public static /* synthetic */ void infoIfDefault(SnailLogger instance2, String str, boolean z, Function0 function, int i, Object unit) {
        if ((i & 2) != 0) {
            z = true;
        }
        instance2.infoIf(str, z, function);
    }

    public final void infoIf(String tag, boolean prefixEnabled, Function0<String> log) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(log, "log");
        ALog.i(snailPrefix(prefixEnabled) + tag, evaluateLog(log));
    }

    public static /* synthetic */ void errorIfDefault(SnailLogger instance2, String str, boolean z, Function0 function, int i, Object unit) {
        if ((i & 2) != 0) {
            z = true;
        }
        instance2.errorIf(str, z, function);
    }

    public final void errorIf(String tag, boolean prefixEnabled, Function0<String> log) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(log, "log");
        ALog.e(snailPrefix(prefixEnabled) + tag, evaluateLog(log));
    }

    public final void debugOptional(String tag, boolean prefixEnabled, Function0<String> log) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(log, "log");
        ALog.d(snailPrefix(prefixEnabled) + tag, evaluateLog(log));
    }

    public static /* synthetic */ void infoOptionalDefault(SnailLogger instance2, String str, boolean z, Function0 function, int i, Object unit) {
        if ((i & 2) != 0) {
            z = true;
        }
        instance2.infoOptional(str, z, function);
    }

    public final void infoOptional(String tag, boolean prefixEnabled, Function0<String> log) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(log, "log");
        ALog.i(snailPrefix(prefixEnabled) + tag, evaluateLog(log));
    }

    /**
     * Catches any Throwable from the message function, checked or not, and returns its stack trace
     * text instead. A normal result is cast to String, so a null message stays null.
     */
    private final String evaluateLog(Function0<String> log) {
        Object value;
        try {
            Result.Companion companion = Result.Companion;
            value = log.invoke();
        } catch (Throwable e) {
            Result.Companion companion2 = Result.Companion;
            value = ResultKt.createFailure(e);
        }
        Throwable error = (value instanceof Result.Failure ? ((Result.Failure) value).exception : null);
        return (String) (error != null ? ExceptionsKt.stackTraceToString(error) : value);
    }

    private final String buildCallerTraceOnce(Function0<String> log) {
        return buildCallerTrace(log, 1);
    }

    /**
     * Starts from the evaluated message. It then walks the stack from this method's own frame,
     * which is skipped because its stem is ignored, and appends a space plus "(File:line)" for
     * each frame whose stem is not ignored. It stops at the first frame with no file name or after
     * depth appended frames. The count is checked after appending, so depth 0 still appends one
     * frame.
     */
    public final String buildCallerTrace(Function0<String> log, int depth) {
        Intrinsics.checkNotNullParameter(log, "log");
        StackTraceElement[] stacks = new Throwable().getStackTrace();
        StringBuilder sb = new StringBuilder(SnailLogger.instance.evaluateLog(log));
        int currentDepth = 0;
        int length = stacks.length;
        for (int i = 0; i < length; i++) {
            String className = stacks[i].getFileName();
            if (className == null) {
                break;
            }
            Intrinsics.checkNotNullExpressionValue(className, "stacks[i].fileName ?: break");
            // indexOf finds the first dot, so "Foo.kt" gives the stem "Foo". A name with no dot,
            // or one that starts with a dot such as ".kt", keeps its full text as the stem.
            int lastDot = StringsKt.indexOf(className, ".", 0, false);
            if (lastDot <= 0) {
                lastDot = className.length();
            }
            Set<String> set = ignoredClassNames;
            String filteredClassName = className.substring(0, lastDot);
            Intrinsics.checkNotNullExpressionValue(filteredClassName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            if (!set.contains(filteredClassName)) {
                sb.append(" ");
                SnailLogger snailLogger = SnailLogger.instance;
                Intrinsics.checkNotNullExpressionValue(stacks, "stacks");
                sb.append(snailLogger.formatStackFrame(stacks, i));
                if (++currentDepth >= depth) {
                    break;
                }
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "Throwable().stackTrace.l\u2026  sb.toString()\n        }");
        return sb2;
    }

    private final String formatStackFrame(StackTraceElement[] stackTraceElements, int index) {
        // Guards against an index past the array. buildCallerTrace passes only indexes below
        // stacks.length, so the empty result does not occur from there.
        if (stackTraceElements.length <= index) {
            return "";
        }
        return "(" + stackTraceElements[index].getFileName() + ":" + stackTraceElements[index].getLineNumber() + ")";
    }

    public final String joinPairs(Pair<String, ? extends Object>... pairs) {
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        // Joins with ", " and no prefix or postfix. Limit -1 means no truncation, so the "..."
        // marker never appears; for example, pairs (a, 1) and (b, 2) give "a = 1, b = 2".
        return ArraysKt.joinToString(pairs, ", ", "", "", -1, "...", PairFormatter.instance);
    }
}
