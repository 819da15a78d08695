package events

import com.bytedance.im.core.model.Message2
import im.event.SendEvent

/** A message's send status changed (sending, sent, failed). */
class MessageStatusChangedEvent(val message: Message2?) : SendEvent
