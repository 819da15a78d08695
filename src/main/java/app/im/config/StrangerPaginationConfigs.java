/*
 * Holds the stranger pagination config: a fixed default instance plus the remote one, which
 * StrangerPaginationProvider resolves once and a lazy caches.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class StrangerPaginationConfigs {
    public final static StrangerPaginationConfigs instance = new StrangerPaginationConfigs();

    /**
     * Also passed to the lookup as its default and used as the null fallback, so both routes share
     * this one object.
     */
    public final static StrangerPaginationConfig defaultConfig = new StrangerPaginationConfig();

    private StrangerPaginationConfigs() {
    }

    private final static Lazy configLazy = LazyKt.lazy(StrangerPaginationProvider.instance);

    public final static StrangerPaginationConfig getDefault() {
        return defaultConfig;
    }

    private final StrangerPaginationConfig getConfig() {
        // The first call runs the provider, and the result is never null because the provider
        // substitutes the default.
        return (StrangerPaginationConfig) configLazy.getValue();
    }

    public final boolean isPullMsgWhenAccept() {
        return getConfig().isPullMsgWhenAccept();
    }
}
