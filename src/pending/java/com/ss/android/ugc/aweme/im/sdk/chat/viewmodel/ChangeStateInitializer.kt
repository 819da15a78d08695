package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import app.im.session.ImConversation
import app.chat.repository.ConversationRepositoryImpl2

/**
 * Builds a new ConversationRepositoryImpl2 from businessId on every call.
 */
internal class ChangeStateInitializer(private val conversation: ImConversation) : () -> ConversationRepositoryImpl2 {
    override fun invoke() = ConversationRepositoryImpl2(conversation.businessId)
}
