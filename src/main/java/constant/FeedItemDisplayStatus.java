package constant;

/**
 * How a feed item shows, from its publish and review state.
 */
public enum FeedItemDisplayStatus {
    NORMAL,
    IN_REVIEWING,
    PROHIBITED,
    PUBLISH_FAILED
}
