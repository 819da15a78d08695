/*
 * Logs one "dm_message_event" for each send, receive or recall event passed to onEvent. Each entry
 * carries the conversation and session ids fixed at construction and the message's type; every
 * other event is dropped.
 */
package eventtracker

import app.events2.EventDispatcher
import events.MessageReceivedEvent
import events.MessageRecalledEvent
import im.event.OnSendMessageEvent
import im.event.SendEvent

/** Reports what happens to a chat's messages while its room is open: sent, received and recalled ones (event "dm_message_event"). */
class MessageEventTracker(private val conversationId: String?, private val sessionUuid: String?) {
    fun onEvent(event: SendEvent) {
        // Pairs the event kind label with its message; the else branch returns before anything is
        // logged.
        val (kind, message) = when (event) {
            is OnSendMessageEvent -> "send" to event.message
            is MessageReceivedEvent -> "receive" to event.message
            is MessageRecalledEvent -> "recall" to event.message
            else -> return
        }
        // Null ids are logged as empty strings.
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "dm_message_event",
            mapOf(
                "conversation_id" to conversationId.orEmpty(),
                "session_id" to sessionUuid.orEmpty(),
                "event" to kind,
                "msg_type" to message.msgType.toString(),
            ),
        )
    }
}
