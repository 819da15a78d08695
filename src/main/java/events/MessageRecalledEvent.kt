package events

import com.bytedance.im.core.model.Message2
import im.event.SendEvent

/** A message was recalled by its sender. */
class MessageRecalledEvent(val message: Message2) : SendEvent
