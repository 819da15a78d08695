package imconfig

import app.abtest2.AbTestManager

/** Tapping a message that was not sent resends it at once (with a retry) instead of asking first. Off by default. */
object ResendRetryConfig {
    @JvmStatic
    fun isEnabled(): Boolean = AbTestManager.getInstance().getBoolean(true, "im_resend_auto_retry", 31744, false)
}

/** A tap on a sticker or GIF opens its detail sheet. On by default. */
object StickerDetailSheetConfig {
    @JvmStatic
    fun isEnabled(): Boolean = AbTestManager.getInstance().getBoolean(true, "im_sticker_detail_sheet", 31744, true)
}

/** The sticker features of the chat are switched off (taps on stickers do nothing). Off by default. */
object StickerFeatureBlock {
    @JvmStatic
    fun isBlocked(): Boolean = AbTestManager.getInstance().getBoolean(true, "im_sticker_feature_block", 31744, false)
}
