/*
 * Fallback reporter: it throws on a null key and otherwise discards every value it receives.
 */
package metrics.report;

import kotlin.jvm.internal.Intrinsics;

public class NoOpMetricReporter implements MetricReporter {

    private String[] keys;
    private String[] values;

    public NoOpMetricReporter() {
        this.keys = new String[]{""};
        this.values = new String[]{""};
    }

    @Override
    public void report(String key, long value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
    }
}
