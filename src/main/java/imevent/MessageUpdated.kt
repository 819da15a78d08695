package imevent

import com.bytedance.im.core.model.Message2
import im.event.SendEvent

/** A message of the chat changed (the chat room's event stream tells it). */
class MessageUpdated(val message: Message2) : SendEvent
