package app.trace;

/**
 * subReporter may return null; PerfTrace then skips reporting that event.
 */
public abstract class TraceReporter {
    public abstract void report(String event, String tag);

    public abstract void reportTime(String event, long timestamp);

    public abstract TraceReporter subReporter(String relativePath);
}
