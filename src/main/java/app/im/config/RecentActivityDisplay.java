/*
 * Exposes the recent-activity display experiment as an int and two derived checks.
 * RecentActivityProvider reads the value once and a lazy caches it.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RecentActivityDisplay {
    public final static RecentActivityDisplay instance = new RecentActivityDisplay();

    private RecentActivityDisplay() {
    }

    private final static Lazy lazyRecentActivity = LazyKt.lazy(RecentActivityProvider.instance);

    public final int getRecentActivityValue() {
        return ((Number) lazyRecentActivity.getValue()).intValue();
    }

    public final boolean isRecentActivityEnabled() {
        // True for any positive value.
        return getRecentActivityValue() > 0;
    }

    public final boolean isRecentActivityModeTwo() {
        // Value 2 passes both this check and isRecentActivityEnabled, while 1 passes only the
        // enabled check.
        return getRecentActivityValue() == 2;
    }
}
