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

    /** Whether another chunk stands above this one in the host's list (the host's divider rule). */
    void setHasPreviousChunk(boolean hasPreviousChunk);

    /** The host page's state (1: first shown, 2: settled). */
    void dispatchState(int state);
}
