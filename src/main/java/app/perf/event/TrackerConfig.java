/*
 * Process-wide settings read by EventTracker and Sampler: an enabled flag defaulting to true, a
 * global sample multiplier defaulting to 1.0, and an optional executor. A null executor makes
 * dispatch run inline.
 */
package app.perf.event;

import java.util.concurrent.Executor;

public final class TrackerConfig {
    public static final TrackerConfig INSTANCE = new TrackerConfig();
    private static Executor executor;
    private static float sampleRate = 1.0f;
    private static boolean enabled = true;

    private TrackerConfig() {
    }

    public final float getSampleRate() {
        return sampleRate;
    }

    public final Executor getExecutor() {
        return executor;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
