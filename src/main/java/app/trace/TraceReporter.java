/*
 * Abstract sink for trace events, sent either with a tag or with a time, that hands out reporters
 * for sub-paths; getInstance returns one shared logger.
 */
package app.trace;

public abstract class TraceReporter {
    public abstract void report(String event, String tag);

    public abstract void reportTime(String event, long timestamp);

    public abstract TraceReporter subReporter(String relativePath);

    private static final TraceReporter LOG = new TraceReporter() {
        @Override
        public void report(String event, String tag) {
            android.util.Log.d("TraceReporter", event + " " + tag);
        }

        @Override
        public void reportTime(String event, long timestamp) {
            android.util.Log.d("TraceReporter", event + " " + timestamp);
        }

        @Override
        public TraceReporter subReporter(String relativePath) {
            // Returns itself, so every sub-path logs through the same reporter and no path appears
            // in the output.
            return this;
        }
    };

    /** The app's reporter: it writes the events to the log. */
    public static TraceReporter getInstance() {
        return LOG;
    }

    public void bootFinishTaskDuration(String event, long duration) {
        // The duration travels through reportTime's timestamp parameter.
        reportTime(event, duration);
    }
}
