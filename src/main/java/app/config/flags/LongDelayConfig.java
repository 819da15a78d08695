/*
 * Holds a fixed 1000 ms delay, exposed both as a constant and through the singleton getter.
 */
package app.config.flags;

/**
 * 长延迟时间。
 */
public final class LongDelayConfig {
    public static final LongDelayConfig INSTANCE = new LongDelayConfig();

    public final long getLongDelayMs() {
        return LONG_DELAY_MS;
    }

    public static final long LONG_DELAY_MS = 1000L;

    private LongDelayConfig() {
    }
}
