package sticker;

import app.abtest2.AbTestManager;

/**
 * Nudges go as stickers (the "im_nudge_sticker_mode" experiment gives 1; off by default). The
 * pending app/streak/NudgeSender asks the same under the name nudge.StickerModeHolder.isStickerMode.
 */
public final class StickerFeature {
    public static final StickerFeature INSTANCE = new StickerFeature();

    private StickerFeature() {
    }

    public boolean isEnabled() {
        return AbTestManager.getInstance().getIntValue(true, "im_nudge_sticker_mode", 0) == 1;
    }
}
