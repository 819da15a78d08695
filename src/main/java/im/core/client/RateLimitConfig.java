package im.core.client;

/**
 * The client's rate-limit settings, three limits as IMConfig.rateLimitConfig sets them
 * (120, 3, 300 by default).
 */
public class RateLimitConfig {
    private final int first;
    private final int second;
    private final int third;

    public RateLimitConfig(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
