// Stand-in for the Fresco fork's memory cache tracker: one instance; keeps whether tracking is on, its
// config, and whether tracked entries are logged, as set.
package sx0;

public final class MemoryCacheTrackerImpl implements MemoryCacheTracker {
    private static final MemoryCacheTrackerImpl INSTANCE = new MemoryCacheTrackerImpl();

    private boolean enabled;
    private Object config;
    private boolean logEnabled;

    public static MemoryCacheTrackerImpl getInstance() {
        return INSTANCE;
    }

    public void setTrackEnabled(boolean enabled, Object config) {
        this.enabled = enabled;
        this.config = config;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }
}
