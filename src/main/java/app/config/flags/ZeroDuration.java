/*
 * Provides a zero long duration, both as a constant and through the singleton getter.
 */
package app.config.flags;

/**
 * 零时长常量。
 */
public final class ZeroDuration {
    public static final ZeroDuration INSTANCE = new ZeroDuration();

    public final long getZero() {
        return ZERO;
    }

    public static final long ZERO = 0L;

    private ZeroDuration() {
    }
}
