package events

import com.bytedance.im.core.model.Message2
import im.event.SendEvent

/** A message's properties (reactions, ext values) changed; the list is rebuilt when refresh says so. */
class MessagePropertyChangedEvent(val message: Message2, private val refresh: Boolean = true) : SendEvent {
    fun shouldRefresh(): Boolean = refresh
}
