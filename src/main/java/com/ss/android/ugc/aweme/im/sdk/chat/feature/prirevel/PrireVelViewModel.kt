package com.ss.android.ugc.aweme.im.sdk.chat.feature.prirevel

import app.im.session.ImConversation
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.im.core.model.Message2
import im.helper.MessageHelper

/**
 * Suggested replies of a chat (on with PrireVelExperiment): they are offered under the message the
 * list picked (SuggestionMapper), go away once the user sends a reply after it, and each message's
 * suggestions count as seen once.
 */
class PrireVelViewModel : AssemViewModel<PrireVelState>() {
    var sessionInfo: ImConversation? = null
        private set

    override fun defaultState() = PrireVelState()

    fun setSessionInfo(sessionInfo: ImConversation) {
        this.sessionInfo = sessionInfo
    }

    /** Offers suggestions under the message (null: none). */
    fun setSuggestion(message: Message2?) = setState { copy(suggestedMessageUuid = message?.uuid) }

    /** The user sent a message: suggestions under an earlier message of the list go away. */
    fun updateFromMessage(message: Message2, cache: List<Message2>) {
        if (!MessageHelper.isSelfMessage(message)) return
        val suggested = state.suggestedMessageUuid ?: return
        if (cache.any { it.uuid == suggested }) setState { copy(suggestedMessageUuid = null) }
    }

    /** The message's row came on screen: its suggestions were seen. */
    fun onItemExposed(message: Message2?) {
        val id = message?.msgId ?: return
        if (id in state.exposedMessageIds) return
        setState { copy(exposedMessageIds = exposedMessageIds + id) }
    }
}
