package com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.viewmodel

import ap1.ChatState
import assem.vm.EventWrapper

// Marks the given message as the one to highlight.
internal class HighlightMessageState(private val messageId: Long): (ChatState) -> ChatState {

    /**
     * Replaces any earlier highlight, since the state holds a single id.
     */
    override fun invoke(state: ChatState): ChatState {
        return state.copy(
            highlight = Pair(messageId, EventWrapper(true))
        )
    }
}
