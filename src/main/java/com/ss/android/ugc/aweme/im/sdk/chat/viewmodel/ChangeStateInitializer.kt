package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import app.im.session.ImConversation
import app.chat.repository.ConversationRepositoryImplV2

/**
 * Builds a new ConversationRepositoryImplV2 from businessId on every call.
 */
internal class ChangeStateInitializer(private val conversation: ImConversation) : () -> ConversationRepositoryImplV2 {
    override fun invoke() = ConversationRepositoryImplV2(conversation.businessId)
}
