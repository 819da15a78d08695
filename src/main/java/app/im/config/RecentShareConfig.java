/*
 * Holds the recent-share experiment value and booleans derived from it. RecentShareValueProvider
 * fetches the integer once, and the derived providers read that cached value back through
 * recentShareValueOf.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RecentShareConfig {
    public final static RecentShareConfig instance = new RecentShareConfig();

    private RecentShareConfig() {
    }

    /**
     * The base lazy. Whichever derived lazy is touched first forces this one too, so the
     * experiment is fetched only once for all of them.
     */
    private final static Lazy lazyRecentShareValue = LazyKt.lazy(RecentShareValueProvider.instance);
    private final static Lazy lazyRecentShareEnabled = LazyKt.lazy(RecentShareEnabledProvider.instance);
    private final static Lazy lazyModeOneOrThree = LazyKt.lazy(ModeOneOrThreeProvider.instance);
    private final static Lazy lazyModeTwoOrThree = LazyKt.lazy(ModeTwoOrThreeProvider.instance);

    // Gives the providers access to the private experiment value.
    public static final int recentShareValueOf(RecentShareConfig config) {
        return config.readRecentShareValue();
    }

    private final int readRecentShareValue() {
        // Unboxes the cached Integer, and the first call triggers the fetch.
        return ((Number) lazyRecentShareValue.getValue()).intValue();
    }

    public final boolean isRecentShareEnabled() {
        // The boolean comes from RecentShareEnabledProvider and is cached separately from the base
        // value.
        return (Boolean) lazyRecentShareEnabled.getValue();
    }
}
