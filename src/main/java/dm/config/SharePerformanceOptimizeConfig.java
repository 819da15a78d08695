package dm.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SharePerformanceOptimizeConfig {
    public static final SharePerformanceOptimizeConfig INSTANCE = new SharePerformanceOptimizeConfig();

    private static final Lazy lazyValue = LazyKt.lazy(SharePerformanceOptimizeLazy.INSTANCE);

    private SharePerformanceOptimizeConfig() {
    }

    /**
     * The experiment value is fetched on first use and then cached for the process.
     */
    private final int getCachedValue() {
        return ((Number) lazyValue.getValue()).intValue();
    }

    // The experiment value is a bit set; bit 4 switches this optimization on.
    public final boolean isPerformanceOptimized() {
        // Mask 4 is binary 100. For example, 5 or 6 enables this and 3 does not.
        return (getCachedValue() & 4) == 4;
    }
}
