/*
 * Enumerates cache modes, each pairing a string value with a duration in milliseconds; getValue is
 * the only accessor.
 */
package app.player.config;

public enum PlayerCacheMode {

    FixedListCache("fixed-list-cache", 50),
    /**
     * Normal carries a null value and a duration of -1, so callers of getValue must handle null.
     */
    Normal((String) null, -1),
    GHouse("g-house", 30),
    OfflineMode("offline-mode", 2000),
    FeedColdCache("feed-cold-cache", 200);

    private final long durationMs;
    private final String value;

    PlayerCacheMode(String value, long durationMs) {
        this.value = value;
        this.durationMs = durationMs;
    }

    public final String getValue() {
        return this.value;
    }
}
