package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import chatstate.MessageListState
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.im.core.model.Message2

/**
 * The chat message list's view model, shared by the assems of one chat page (the list, the report
 * page, the chat notices): it holds MessageListState and the flags they set on the list.
 */
class MessageListViewModel : AssemViewModel<MessageListState>() {

    override fun defaultState(): MessageListState = MessageListState()

    /** The message whose row kind the list prepares views for first: the first shown message. */
    fun getAnchorMessage(): Message2? = state.messages.firstOrNull()

    /** false: the page load is done (the list's loading state, which turns off stacking from the bottom). */
    fun setLoading(loading: Boolean) = setState { copy(isLoading = loading) }

    /** The messages the list shows (the anchor message is the first of them). */
    fun setDisplayList(messages: List<Message2>) = setState { copy(messages = messages) }

    fun setEmpty(empty: Boolean) = setState { copy(isEmpty = empty) }

    fun setScrolling(scrolling: Boolean) = setState { copy(isScrolling = scrolling) }

    /** Whether a new message brings the list to its bottom: not while the user scrolls it. */
    fun shouldScrollToBottom(): Boolean = !state.isScrolling

    /** false: the list takes no touches (e.g. under the report page's selection). */
    fun setInteractive(interactive: Boolean) = setState { copy(isInteractive = interactive) }

    fun setListEnabled(enabled: Boolean) = setState { copy(isListEnabled = enabled) }
}
