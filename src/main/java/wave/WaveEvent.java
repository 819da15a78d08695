package wave;

/**
 * An event of a wave net (the publish task engine) that its observers are told of (StateObserver,
 * ObserverGroup). Its tag names the net or node it came from.
 */
public abstract class WaveEvent {
    private final String tag;

    protected WaveEvent(String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return tag;
    }

    /** An event that names its source by tag: the publisher's event log writes these (wave.publish.EventLogger). */
    public interface Tagged {
    }
}
