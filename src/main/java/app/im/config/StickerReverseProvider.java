/*
 * Reads the integer experiment keyed dm_sticker_reverse for StickerReverse's lazy holder, which
 * calls it a single time.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StickerReverseProvider extends Lambda<Integer> implements Function0<Integer> {
    public final static StickerReverseProvider instance = new StickerReverseProvider();

    StickerReverseProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntValue(true, "dm_sticker_reverse", 31744, 0);
    }
}
