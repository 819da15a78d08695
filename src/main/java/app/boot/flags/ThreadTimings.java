/*
 * Captures the start and finish delays in static finals, so both are read once when the class
 * initializes rather than lazily. Later config changes are not reflected.
 */
package app.boot.flags;

import app.config.flags.BackgroundTaskStats;

import bootconfig.StartDelayConfig;

public final class ThreadTimings {

    public static final ThreadTimings INSTANCE = new ThreadTimings();
    private ThreadTimings() {}

    private static final long startDelayMillis = StartDelayConfig.INSTANCE.getValue();

    private static final long finishDelayMillis = BackgroundTaskStats.INSTANCE.getBackgroundTaskSumTime();

    public final long getStartDelayMillis() {
        return startDelayMillis;
    }

    public final long getFinishDelayMillis() {
        return finishDelayMillis;
    }
}
