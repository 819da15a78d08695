package app.im.sayhi

import im.client2.ConversationApi

/**
 * Tells a conversation's kind from its id: the stored conversation's type, else the type field of
 * the id ("inbox:type:..."); 1 is a single chat, 2 a group. An id that tells neither is neither.
 */
object ChatTypeChecker {

    private const val SINGLE_CHAT = 1
    private const val GROUP_CHAT = 2

    private fun typeOf(conversationId: String?): Int =
        if (conversationId.isNullOrEmpty()) -1
        else ConversationApi.Companion.`getConversationType$default`(ConversationApi.companion, conversationId, null, 2, null)

    fun isGroup(conversationId: String?): Boolean = typeOf(conversationId) == GROUP_CHAT

    fun isSingleChat(conversationId: String?): Boolean = typeOf(conversationId) == SINGLE_CHAT
}
