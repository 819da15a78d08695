/*
 * Records named start and end points in timing namespaces for end-to-end tracing, behind a remote
 * on/off switch that is read once at class load. startTiming and endTiming take the same path:
 * look up a namespace by key, descend to a trimmed sub-path, then add a "start" or "end" point
 * with a description. Each step returns null when tracing is off or the step before found nothing,
 * so callers get null rather than an error.
 */
package app.hybrid.monitor;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import remoteconfig.RemoteSettings;
import timing.TimingNamespace;

public final class E2eTracer {

    public static final E2eTracer INSTANCE = new E2eTracer();
    private static final boolean enabled;
    static {
        Object result;
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            Object value = RemoteSettings.INSTANCE.getValue("spark_enable_e2e_tracing");
            result = value instanceof Boolean ? (Boolean) value : null;
        } catch (Throwable th) {
            kotlin.Result.Companion companion2 = kotlin.Result.Companion;
            result = ResultKt.createFailure(th);
        }
        Boolean value = (Boolean) ((result instanceof kotlin.Result.Failure) ? null : result);
        enabled = value != null ? value.booleanValue() : true;
    }

    /**
     * Default-argument entry: mask bit 4 sets the flag to true and bit 8 sets the description to
     * "", so mask 12 behaves like startTiming(key, path, true, "").
     */
    public static TimingNamespace startTiming$default(String str, String str2, boolean z, String str3, int i, Object obj) {
        if ((i & 4) != 0) {
            z = true;
        }
        if ((i & 8) != 0) {
            str3 = "";
        }
        return startTiming(str, str2, z, str3);
    }

    public static final TimingNamespace startTiming(String str, String str2, boolean z, String str3) {
        TimingNamespace obj = null;
        Intrinsics.checkNotNullParameter(str2, "nsPath");
        Intrinsics.checkNotNullParameter(str3, "description");
        TimingNamespace findTimingNS = findTimingNS(str);
        if (findTimingNS != null) {
            TimingNamespace markTimingPoint = markTimingPoint(findTimingNS, str2, z);
            if (markTimingPoint != null) {
                obj = addPoint(markTimingPoint, "start", str3);
            }
        }
        return obj;
    }

    /**
     * Same mask handling as startTiming$default.
     */
    public static TimingNamespace endTiming$default(String str, String str2, boolean z, String str3, int i, Object obj) {
        if ((i & 4) != 0) {
            z = true;
        }
        if ((i & 8) != 0) {
            str3 = "";
        }
        return endTiming(str, str2, z, str3);
    }

    public static final TimingNamespace endTiming(String str, String str2, boolean z, String str3) {
        TimingNamespace obj = null;
        Intrinsics.checkNotNullParameter(str2, "nsPath");
        Intrinsics.checkNotNullParameter(str3, "description");
        TimingNamespace findTimingNS = findTimingNS(str);
        if (findTimingNS != null) {
            TimingNamespace markTimingPoint = markTimingPoint(findTimingNS, str2, z);
            if (markTimingPoint != null) {
                obj = addPoint(markTimingPoint, "end", str3);
            }
        }
        return obj;
    }

    public static final TimingNamespace findTimingNS(String str) {
        if (!enabled) {
            return null;
        }
        // Returns null for a null key, otherwise whatever the registry lookup returns.
        return str == null ? null : com.bytedance.android.monitorV2.TimingRegistry.b.b(str);
    }

    public static final TimingNamespace markTimingPoint(TimingNamespace timingNamespace, String str, boolean z) {
        if (!enabled) {
            return null;
        }
        // Surrounding whitespace is trimmed from the path first, so " a/b " and "a/b" are passed
        // on identically; a null path stays null.
        return timingNamespace.getNamespace(str == null ? null : StringsKt.trim(str).toString(), z);
    }

    public static final TimingNamespace addPoint(TimingNamespace timingNamespace, String str, String str2) {
        if (!enabled) {
            return null;
        }
        return timingNamespace.addPoint(str, str2);
    }

    private E2eTracer() {
    }
}
