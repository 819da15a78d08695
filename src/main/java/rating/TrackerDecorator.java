package rating;

/** A tracker that hands its samples to, and reads its rating from, the tracker it wraps. */
public class TrackerDecorator {
    private final BaseTracker tracker;

    protected TrackerDecorator(BaseTracker tracker) {
        this.tracker = tracker;
    }

    public void addSample(long bytes, long timeMs) {
        tracker.addSample(bytes, timeMs);
    }

    public SignalQuality getQuality() {
        return tracker.getQuality();
    }
}
