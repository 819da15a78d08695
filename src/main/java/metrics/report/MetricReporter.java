package metrics.report;

/**
 * A generic interface for metric reporting.
 */
public interface MetricReporter {
    /**
     * Report a metric with the given key and value.
     */
    void report(String key, long value);
}
