package chatstate

import app.subscribe.AssemFragmentState
import com.bytedance.im.core.model.Message2

/**
 * The chat message list's state, as MessageListViewModel holds it: the shown messages, whether a page
 * is loading or more wait, whether the user may type, the stacking and selection modes, the list's
 * empty / scrolling / interactive / enabled flags, and the triggers that make the list refresh, rebind
 * or resubmit its rows (each flip is one request).
 */
data class MessageListState(
    val messages: List<Message2> = emptyList(),
    val isLoading: Boolean = false,
    val hasMoreMessages: Boolean = false,
    val isAbleToInput: Boolean = true,
    val isMessageStackFromBottom: Boolean? = null,
    val isSelectionMode: Boolean = false,
    val preshownStickerVisible: Boolean? = null,
    val isItemAnimationDisabled: Boolean = false,
    val isEmpty: Boolean = false,
    val isScrolling: Boolean = false,
    val isInteractive: Boolean = true,
    val isListEnabled: Boolean = true,
    val refreshAllTrigger: Boolean = false,
    val rebindTrigger: Boolean = false,
    val resubmitTrigger: Boolean = false,
) : AssemFragmentState
