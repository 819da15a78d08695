package chatsettings

import app.abtest2.AbTestManager

/** Turns off the chat room's per-message event tracker (on unless the setting says otherwise). */
object EventTrackerSetting {
    @JvmStatic
    fun isDisabled(): Boolean = AbTestManager.getInstance().getInt(true, "im_chat_message_event_tracker_disabled", 31744, 0) > 0
}
