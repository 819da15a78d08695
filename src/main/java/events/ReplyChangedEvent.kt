package events

import org.greenrobot.eventbus.EventBus

/** A reply (comment) of a moment changed: its id and the id of the reply it answers. */
data class ReplyChangedEvent(val replyId: Long, val rid: Long) {
    fun post() = EventBus.getDefault().post(this)
}
