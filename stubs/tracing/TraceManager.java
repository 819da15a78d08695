// Stand-in for the APM SDK's trace manager: the frame tracer that monitors share once it is set up
// (init), and whether that has happened.
package tracing;

public final class TraceManager {
    private static final TraceManager INSTANCE = new TraceManager();

    public volatile boolean initialized;
    private FrameTracker tracer;

    private TraceManager() {
    }

    public static TraceManager getInstance() {
        return INSTANCE;
    }

    /** Readies tracing before a monitor starts: the SDK's frame hooks need no setup here. */
    public void prepare() {
    }

    public synchronized void init(FrameTracker tracer) {
        this.tracer = tracer;
        initialized = true;
    }
}
