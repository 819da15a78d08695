/*
 * Exposes the like-message optimisation experiment as a raw int and as a switch, reading the value
 * once through LikeMessageOptimisationProvider.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LikeMessageOptimisation {
    public final static LikeMessageOptimisation instance = new LikeMessageOptimisation();

    private final static Lazy lazyLikeMessageOpt = LazyKt.lazy(LikeMessageOptimisationProvider.instance);

    private LikeMessageOptimisation() {
    }

    public final int getLikeMessageOptimisationValue() {
        return ((Number) lazyLikeMessageOpt.getValue()).intValue();
    }

    public final boolean isLikeMessageOptEnabled() {
        // Any positive value enables the switch, while 0 and negative values leave it off.
        return getLikeMessageOptimisationValue() > 0;
    }
}
