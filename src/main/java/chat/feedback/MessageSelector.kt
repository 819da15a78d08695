package chat.feedback

import com.bytedance.im.core.model.Message2

/** Picks up to maxCount messages around one message, keeping their order. */
class MessageSelector {
    fun select(messages: List<Message2>, current: Message2, maxCount: Int): List<Message2> {
        if (maxCount <= 0 || messages.isEmpty()) return emptyList()
        val index = messages.indexOfFirst { it.uuid == current.uuid }
        if (index < 0) return messages.take(maxCount)
        // The window holds the message, with the rest split before and after it as the list allows.
        var start = (index - (maxCount - 1) / 2).coerceAtLeast(0)
        val end = (start + maxCount).coerceAtMost(messages.size)
        start = (end - maxCount).coerceAtLeast(0)
        return messages.subList(start, end).toList()
    }
}
