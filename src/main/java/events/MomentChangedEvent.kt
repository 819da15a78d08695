package events

import org.greenrobot.eventbus.EventBus

/** A moment (post) changed on its detail page; lists showing it reload it. */
data class MomentChangedEvent(val momentId: Long) {
    fun post() = EventBus.getDefault().post(this)
}
