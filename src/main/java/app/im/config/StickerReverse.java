/*
 * Decides whether sticker reversal is on by combining the cached dm_sticker_reverse value with the
 * ImReversal2023Holder switch.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class StickerReverse {
    public final static StickerReverse instance = new StickerReverse();

    private final static Lazy lazyStickerReverse = LazyKt.lazy(StickerReverseProvider.instance);

    private StickerReverse() {
    }

    private final int getStickerReverseValue() {
        return ((Number) lazyStickerReverse.getValue()).intValue();
    }

    public final boolean isStickerReverseEnabled() {
        // Values 1 and 2 enable it. ImReversal2023Holder can also enable it by itself, even when
        // the value is 0.
        return (getStickerReverseValue() == 1 || getStickerReverseValue() == 2) || ImReversal2023Holder.INSTANCE.isEnabled();
    }

    public final boolean isStickerReverseModeTwo() {
        // Reads only the experiment value, so the holder switch cannot make this true.
        return getStickerReverseValue() == 2;
    }
}
