package events

import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.model.MessageExtra
import im.event.SendEvent

/** Messages were put in the list from index on (-1: where they belong); extra is what the IM client told with them. */
class MessageRangeUpdateEvent(val messages: List<Message2>, val index: Int, val extra: MessageExtra?) : SendEvent
