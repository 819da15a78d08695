// Stand-in for the Lighten image loader's global configuration: the clock that signed image URLs
// are checked against. No clock is configured here (null), so no URL is judged expired by it.
package imageconfig;

public final class ConversationQueryRequest {
    /** The time source for URL expiry checks. */
    public interface Clock {
        long currentTimeMillis();
    }

    private static final ConversationQueryRequest INSTANCE = new ConversationQueryRequest();

    private Clock clock;

    private ConversationQueryRequest() {
    }

    public static ConversationQueryRequest getInstance() {
        return INSTANCE;
    }

    public Clock getClock() {
        return clock;
    }

    public void setClock(Clock clock) {
        this.clock = clock;
    }
}
