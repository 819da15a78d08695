package ap1

import app.subscribe.AssemFragmentState
import assem.vm.EventWrapper

/** Where the chat list should go: a message to scroll to, and a message (by id) to highlight; both one-shot. */
data class ChatState(
    val scrollTarget: EventWrapper<ScrollTarget>? = null,
    val highlight: Pair<Long, EventWrapper<Boolean>>? = null,
) : AssemFragmentState

/** A message of the chat list by id, list index and sequence; unreadCount: the unread messages the scroll passes (0: none shown). */
data class ScrollTarget(
    val messageId: Long,
    val index: Long,
    val sequence: Long,
    val unreadCount: Long = 0,
)
