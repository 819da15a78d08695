package events

import com.bytedance.im.core.model.Message2
import im.event.SendEvent

/** The conversation's messages were loaded (the first page the list opens on), newest first. */
class SuggestedReplyEvent(val items: List<Message2>) : SendEvent
