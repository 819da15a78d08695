package feedevent

import org.greenrobot.eventbus.EventBus

/** A push opened a friend's post; the moments tab then fetches its latest items. */
data class PushPageOpenEvent(val authorUid: Long, val momentId: Long) {
    fun post() = EventBus.getDefault().post(this)
}
