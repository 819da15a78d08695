/*
 * Holds the streak config: a fixed default plus the remote value, which StreakConfigProvider
 * fetches once and a lazy caches.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class StreakConfigHolder {
    public final static StreakConfigHolder instance = new StreakConfigHolder();

    /**
     * The same object serves as the lookup default and as the null fallback.
     */
    public final static StreakConfig defaultConfig = new StreakConfig();

    private StreakConfigHolder() {
    }

    private final static Lazy configLazy = LazyKt.lazy(StreakConfigProvider.instance);

    private final StreakConfig getConfig() {
        // The first call triggers the fetch, and the result is never null.
        return (StreakConfig) configLazy.getValue();
    }

    public final boolean isStreakEnabled() {
        // Defaults to true when the remote config carries no enable_streak key.
        return getConfig().isEnableStreak();
    }

    public final static StreakConfig getDefault() {
        return defaultConfig;
    }
}
