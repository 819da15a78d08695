package stickersettings

import app.abtest2.AbTestManager

/** Whether the emoji panel drops its tab adapter when it is released. Off by default. */
object ReleaseTabAdapterSettings {
    @JvmStatic
    fun isEnabled(): Boolean = AbTestManager.getInstance().getBoolean(false, "im_emoji_release_tab_adapter", 0, false)
}
