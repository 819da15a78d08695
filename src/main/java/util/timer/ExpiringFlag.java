/*
 * Boolean that reads true only within durationMs of being switched on, timed with the monotonic
 * elapsed-realtime clock.
 */
package util.timer;

import android.os.SystemClock;

public final class ExpiringFlag {
    private final long durationMs;
    private boolean active;
    private long activatedAt;

    public ExpiringFlag(long durationMs) {
        this.durationMs = durationMs;
    }

    public final boolean isValid() {
        // With durationMs 5000 and activation at 10000, it is valid through 14999 and false from
        // 15000.
        return active && (SystemClock.elapsedRealtime() - activatedAt) < durationMs;
    }

    public final void setActive(boolean active) {
        this.active = active;
        this.activatedAt = active ? SystemClock.elapsedRealtime() : 0L;
    }
}
