package app.perf;

import android.os.SystemClock;

/**
 * Times one operation: start() reads the clock, elapsed() gives the milliseconds since.
 */
public final class PerformanceTimer {
    private final long startMillis;

    private PerformanceTimer(long startMillis) {
        this.startMillis = startMillis;
    }

    public static PerformanceTimer start() {
        return new PerformanceTimer(SystemClock.elapsedRealtime());
    }

    public long elapsed() {
        return SystemClock.elapsedRealtime() - startMillis;
    }
}
