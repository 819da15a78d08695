/*
 * Reads the integer experiment keyed dm_sticker_resource_on_demand for StickerOnDemand's lazy
 * holder, which runs it once.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StickerOnDemandProvider extends Lambda<Integer> implements Function0<Integer> {
    public final static StickerOnDemandProvider instance = new StickerOnDemandProvider();

    StickerOnDemandProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntValue(true, "dm_sticker_resource_on_demand", 31744, 0);
    }
}
