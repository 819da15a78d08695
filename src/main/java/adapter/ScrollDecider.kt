package adapter

import com.bytedance.im.core.model.Message2
import im.event.OnSendMessageEvent
import im.event.SendEvent

/** Whether a new message list should bring the chat to its last message. */
object ScrollDecider {
    /**
     * Never while the long-press menu shows; always for the user's own sent message; otherwise
     * only when the new list ends on a message the shown list does not end on, auto scroll is on,
     * and the user was at the bottom (the last shown position is the shown list's last; an empty
     * list counts as at the bottom, so the first load scrolls).
     */
    @JvmStatic
    fun shouldScrollToBottom(
        event: SendEvent,
        newList: List<Message2>,
        isMenuShowing: Boolean,
        endPosition: () -> Int,
        currentList: () -> List<Message2>,
        autoScrollEnabled: Boolean,
    ): Boolean {
        if (isMenuShowing) return false
        if (event is OnSendMessageEvent) return true
        val newLast = newList.lastOrNull() ?: return false
        val shown = currentList()
        if (shown.lastOrNull()?.uuid == newLast.uuid) return false
        return autoScrollEnabled && endPosition() >= shown.size - 1
    }
}
