package chatsettings

import app.abtest2.AbTestManager

/** The revamped chat room: tapping the list hides the open panel, and a scroll-to-bottom indicator shows unread messages below. */
object ChatRoomRevampExperiment {
    @JvmStatic
    fun isEnabled(): Boolean = AbTestManager.getInstance().getInt(true, "im_chat_room_revamp", 31744, 0) > 0
}
