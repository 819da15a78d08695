package events

import com.bytedance.im.core.model.Message2
import im.event.SendEvent

/** A message arrived in the conversation. */
class MessageReceivedEvent(val message: Message2) : SendEvent
