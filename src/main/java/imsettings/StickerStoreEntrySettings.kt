package imsettings

import app.abtest2.AbTestManager

/** The sticker store entry in the emoji panel's tab bar (the more icon in place of the GIF button). Off by default. */
object StickerStoreEntrySettings {
    @JvmStatic
    fun isEnabled(): Boolean = AbTestManager.getInstance().getBoolean(false, "im_sticker_store_entry", 0, false)
}
