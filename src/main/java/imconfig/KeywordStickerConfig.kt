package imconfig

import app.abtest2.AbTestManager

/** The keyword sticker suggestions while typing (AB "im_keyword_sticker_suggestion" = 1; off by default). */
object KeywordStickerConfig {
    @JvmStatic
    fun isEnabled(): Boolean = AbTestManager.getInstance().getIntValue(true, "im_keyword_sticker_suggestion", 31744, 0) == 1
}
