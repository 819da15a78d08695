/*
 * Exposes the sticker on-demand experiment as three mode checks on one integer, which
 * StickerOnDemandProvider fetches once and a lazy caches.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class StickerOnDemand {
    public final static StickerOnDemand instance = new StickerOnDemand();

    private final static Lazy lazyStickerOnDemand = LazyKt.lazy(StickerOnDemandProvider.instance);

    private StickerOnDemand() {
    }

    private final int getStickerOnDemandValue() {
        return ((Number) lazyStickerOnDemand.getValue()).intValue();
    }

    /**
     * At most one of the three mode checks is true, and a value such as 3 or -1 makes all three
     * false.
     */
    public final boolean isStickerOnDemandModeZero() {
        return getStickerOnDemandValue() == 0;
    }

    public final boolean isStickerOnDemandModeOne() {
        return getStickerOnDemandValue() == 1;
    }

    public final boolean isStickerOnDemandModeTwo() {
        return getStickerOnDemandValue() == 2;
    }
}
