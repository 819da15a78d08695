/*
 * Builds a new repository from the conversation's businessId on each call.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import app.chat.repository.ConversationRepositoryImpl
import app.im.session.ImConversation

internal class StateInitializer(private val conversation: ImConversation) : () -> ConversationRepositoryImpl {
    /**
     * Instances are never shared: each invocation creates its own repository.
     */
    override fun invoke() = ConversationRepositoryImpl(conversation.businessId, null, 2, null)
}
