package events

import com.bytedance.im.core.model.Message2
import im.event.SendEvent

/** Older messages were loaded into the list. */
class MessageLoadMoreEvent(val messages: List<Message2>) : SendEvent
