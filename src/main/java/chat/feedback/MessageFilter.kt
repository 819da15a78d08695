package chat.feedback

import com.bytedance.im.core.model.Message2

/** Picks the messages that a kind of feedback can carry. */
object MessageFilter {
    /** "report": only messages the server knows (with a server id); other kinds keep them all. */
    @JvmStatic
    fun filterByType(messages: List<Message2>?, type: String): List<Message2>? = when (type) {
        "report" -> messages?.filter { it.msgId > 0 }
        else -> messages
    }
}
