package lighten

import app.abtest2.AbTestManager

/** A tap on a sticker of the app's own set shows its sheet (or preview). On by default. */
object StickerSheetSetting {
    @JvmStatic
    fun isEnabled(): Boolean = AbTestManager.getInstance().getBoolean(true, "im_sticker_sheet", 31744, true)
}
