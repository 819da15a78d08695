package scrollmonitor

import app.abtest2.AbTestManager

/** Turns off the chat list's scroll listener that pauses image loading while flinging (A/B "dm_chat_disable_fresco_scroll_listener"). */
object ScrollMonitorSetting {
    @JvmStatic
    fun isDisabled(): Boolean = AbTestManager.getInstance().getInt(true, "dm_chat_disable_fresco_scroll_listener", 31744, 0) > 0
}
