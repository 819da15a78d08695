/*
 * Reducer that ScrollToMessageViewModel passes to setState to store a scroll target's message id,
 * list index and sequence.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.viewmodel

import ap1.ChatState
import ap1.ScrollTarget
import assem.vm.EventWrapper

// Sets the message the chat list should scroll to.
internal class ScrollTargetState(
    private val messageId: Long,
    private val index: Long,
    private val sequence: Long
): (ChatState) -> ChatState {

    override fun invoke(state: ChatState): ChatState {
        // Only scrollTarget changes, and a fresh EventWrapper replaces any earlier target.
        return state.copy(
            scrollTarget = EventWrapper(
                ScrollTarget(
                    messageId = messageId,
                    index = index,
                    sequence = sequence
                )
            )
        )
    }
}
