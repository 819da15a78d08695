package imsettings

import app.abtest2.AbTestManager

/** The emoji panel's compact tab bar (36dp). Off by default. */
object CompactTabSettings {
    @JvmStatic
    fun isEnabled(): Boolean = AbTestManager.getInstance().getBoolean(false, "im_emoji_compact_tab", 0, false)
}
