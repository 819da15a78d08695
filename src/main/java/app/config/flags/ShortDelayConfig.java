/*
 * Holds a fixed 300 ms delay, exposed both as a constant and through the singleton getter.
 */
package app.config.flags;

/**
 * 短延迟时间。
 */
public final class ShortDelayConfig {
    public static final ShortDelayConfig INSTANCE = new ShortDelayConfig();

    public final long getShortDelayMs() {
        return SHORT_DELAY_MS;
    }

    public static final long SHORT_DELAY_MS = 300L;

    private ShortDelayConfig() {
    }
}
