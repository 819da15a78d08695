// Stands for the IM SDK's maker of a conversation the client first learns of from a received message
// (an outside SDK): the conversation, its last message that one, is stored in the local conversation
// table and handed back.
package im.center

import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.Message2
import im.core.client.ImClientCore

object ConversationCreator {
    @JvmStatic
    fun createConversation(
        clientContext: ImClientCore,
        inboxId: Int,
        conversationId: String,
        conversationShortId: Long,
        conversationType: Int,
        createdAt: Long,
        badgeCount: Int,
        lastMessage: Message2,
    ): Conversation {
        val conversation = Conversation()
        conversation.conversationId = conversationId
        conversation.conversationShortId = conversationShortId
        conversation.conversationType = conversationType
        conversation.inboxType = inboxId
        conversation.updatedTime = createdAt
        conversation.isMember = true
        LastMessageParser.updateLastMessage(clientContext, conversation, lastMessage, badgeCount)
        clientContext.services.conversationDao.insertOrIgnoreConversation(conversation)
        return conversation
    }
}
