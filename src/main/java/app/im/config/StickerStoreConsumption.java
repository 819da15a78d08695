/*
 * Checks whether the dm_sticker_store_consumption experiment equals 1.
 */
package app.im.config;

import app.abtest2.AbTestManager;

public final class StickerStoreConsumption {
    public final static StickerStoreConsumption instance = new StickerStoreConsumption();

    private StickerStoreConsumption() {
    }

    private final int getStickerStoreConsumption() {
        // Not cached, so every call queries the manager again. The first argument is false here,
        // whereas the other flags pass true.
        return AbTestManager.getInstance().getIntValue(false, "dm_sticker_store_consumption", 31744, 0);
    }

    public final boolean isStickerStoreConsumptionOne() {
        return getStickerStoreConsumption() == 1;
    }
}
