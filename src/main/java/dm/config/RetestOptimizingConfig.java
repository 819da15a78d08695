/*
 * Exposes an experiment flag whose integer is fetched once through a lazy holder fed by
 * RetestOptimizingLazy. Only the value 1 counts as enabled.
 */
package dm.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RetestOptimizingConfig {
    public static final RetestOptimizingConfig INSTANCE = new RetestOptimizingConfig();

    private static final Lazy lazyValue = LazyKt.lazy(RetestOptimizingLazy.INSTANCE);

    private final int getCachedValue() {
        return ((Number) lazyValue.getValue()).intValue();
    }

    private RetestOptimizingConfig() {
    }

    public final boolean isEnabled() {
        return getCachedValue() == 1;
    }
}
