/*
 * Debounces clicks per view: a click within 1200 ms of the last accepted click on the same view is
 * reported as fast.
 */
package app.storage3;

import android.view.View;

import java.util.WeakHashMap;

public final class ClickThrottle {
    public static final ClickThrottle INSTANCE = new ClickThrottle();
    private static final WeakHashMap<View, Long> lastClickTimes = new WeakHashMap<>();

    private ClickThrottle() {
    }

    public static final boolean isFastClick(View view) {
        return INSTANCE.checkFastClick(view, 1200);
    }

    public final boolean checkFastClick(View view, long j) {
        // Milliseconds are taken from the monotonic clock, so wall-clock changes don't affect the
        // measured gap.
        long currentTimeMillis = System.nanoTime() / 1000000;
        boolean z = false;
        if (view != null) {
            Long l = lastClickTimes.get(view);
            if (l == null) {
                lastClickTimes.put(view, Long.valueOf(currentTimeMillis));
                return false;
            }
            // Example with j=1200: a click accepted at 1000 leaves the stamp at 1000. A click at
            // 1800 (gap 800) is fast and does not move the stamp, so a click at 2300 (gap 1300) is
            // accepted.
            if (currentTimeMillis - l.longValue() <= j) {
                z = true;
            }
            if (!z) {
                lastClickTimes.put(view, Long.valueOf(currentTimeMillis));
            }
        }
        return z;
    }
}
