package events

import com.bytedance.im.core.model.Message2
import im.event.SendEvent

/** Messages were deleted from the conversation; the list is rebuilt when refresh says so and some were. */
class MessageDeletedEvent(private val messages: List<Message2>, private val refresh: Boolean = true) : SendEvent {
    fun getMessages(): List<Message2> = messages

    fun shouldRefresh(): Boolean = refresh
}
