package conversation

import com.bytedance.im.core.model.Conversation
import im.core.client.ImClientCore

/**
 * Takes a conversation the user left out of the conversation list: the client's conversation
 * observers are told it is gone (the local rows were already marked or deleted by the leave).
 */
class ConversationHider(private val clientContext: ImClientCore) {
    fun hideConversation(conversation: Conversation) {
        clientContext.services.conversationObserver.onDeleteConversation(conversation)
    }
}
