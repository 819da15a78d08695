/*
 * Static entry point for reporting named long metrics. report throws on a null key and forwards
 * key and value to the reporter from getReporter. That reporter comes from reporterLazy, which
 * runs ReporterProvider on first access and returns the same instance afterwards.
 */
package metrics.report;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class MetricRegistry {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final HashMap<String, Long> pendingValues = new HashMap<>();
    private static final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reports still run
     * ReporterProvider once.
     */
    private static final Lazy<MetricReporter> reporterLazy = LazyKt.lazy(ReporterProvider.INSTANCE);

    public static final MetricRegistry INSTANCE = new MetricRegistry();

    /**
     * Entry function to add metric.
     */
    public static void report(final String key, final long value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        INSTANCE.getReporter().report(key, value);
    }

    private MetricRegistry() {
    }

    /**
     * The first call fixes the reporter for the life of the class, so a watcher registered later
     * is not picked up.
     */
    public final MetricReporter getReporter() {
        return (MetricReporter) reporterLazy.getValue();
    }
}
