/*
 * Maps one media-preload level, fetched once, onto overlapping tiers. Any positive level is
 * active, levels 2, 4 and 6 are low tier, 3 and up is mid tier, and 5 and up is high tier. For
 * example, level 4 is active, low and mid tier but not high, and level 1 is only active.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PreloadMediaConfig {

    public static final PreloadMediaConfig INSTANCE = new PreloadMediaConfig();
    private static final Lazy levelLazy = LazyKt.lazy(PreloadMediaSupplier.INSTANCE);

    private PreloadMediaConfig() {
    }

    private final int getLevel() {
        return ((Number) levelLazy.getValue()).intValue();
    }

    public final boolean isPreloadActive() {
        return getLevel() > 0;
    }

    public final boolean isPreloadEnabled() {
        return getLevel() > 0;
    }

    public final boolean isPreloadLowTier() {
        return getLevel() == 2 || getLevel() == 4 || getLevel() == 6;
    }

    public final boolean isPreloadLowTierSecondary() {
        return getLevel() == 2 || getLevel() == 4 || getLevel() == 6;
    }

    public final boolean isPreloadMidTier() {
        return getLevel() >= 3;
    }

    public final boolean isPreloadHighTier() {
        return getLevel() >= 5;
    }
}
