package app.sticker.size;

import util.DimensionUtils;

/** The side of a suggested sticker's square tile: 64dp, as the banner's "see more" tile. */
public final class StickerSizeSpec {
    public static final StickerSizeSpec INSTANCE = new StickerSizeSpec();

    private StickerSizeSpec() {
    }

    public int getSize() {
        return Math.round(DimensionUtils.dp(64));
    }
}
