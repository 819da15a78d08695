package quademex

import app.abtest2.AbTestManager

/** Experiment switches of the sticker store's materials. */
object RedEnvelopeMaterial {
    /** Whether the sticker store also offers video stickers (off unless the experiment turns it on). */
    @JvmStatic
    fun isVideoStickerEnabled(): Boolean =
        AbTestManager.getInstance().getIntValue(true, "dm_video_sticker_enabled", 31744, 0) == 1
}
