package mob

import app.events2.EventDispatcher

/** Analytics events of the IM pages' clicks. */
object MobClickHelper {
    /** A user's profile was opened from a chat. */
    @JvmStatic
    fun logEnterProfile(uid: String) {
        EventDispatcher.INSTANCE.eventLogger.logMap("enter_personal_detail", mapOf("to_user_id" to uid, "enter_from" to "chat"))
    }
}
