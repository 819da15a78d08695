package friendhost;

/**
 * A friend list chunk (friend requests, invites, suggested users) that a host page put into its
 * list: the page starts it over and tells it when the page starts and stops.
 */
public interface Chunk {
    /** Lifecycle codes of onLifecycleEvent. */
    int EVENT_START = 1;
    int EVENT_STOP = 2;

    /** Drops what the chunk shows and loads it again from the first page. */
    void reset();

    /** The host page started (EVENT_START) or stopped (EVENT_STOP). */
    void onLifecycleEvent(int event);
}
