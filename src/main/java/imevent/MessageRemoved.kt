package imevent

import com.bytedance.im.core.model.Message2
import im.event.SendEvent

/** A message of the chat was deleted (the chat room's event stream tells it). */
class MessageRemoved(val message: Message2) : SendEvent
