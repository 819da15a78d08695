package app.im.sayhi

import com.bytedance.im.core.model.Conversation
import com.ss.android.ugc.aweme.im.common.model.BulletinInfo
import im.client2.ConversationApi
import im.util.AccountUtil

/**
 * Tells a conversation's kind from its id: the stored conversation's type, else the type field of
 * the id ("inbox:type:..."); 1 is a single chat, 2 a group. An id that tells neither is neither.
 */
object ChatTypeChecker {

    private const val SINGLE_CHAT = 1
    private const val GROUP_CHAT = 2
    private const val BULLETIN_BOARD = 4

    private fun typeOf(conversationId: String?): Int =
        if (conversationId.isNullOrEmpty()) -1
        else ConversationApi.Companion.`getConversationType$default`(ConversationApi.companion, conversationId, null, 2, null)

    fun isGroup(conversationId: String?): Boolean = typeOf(conversationId) == GROUP_CHAT

    fun isSingleChat(conversationId: String?): Boolean = typeOf(conversationId) == SINGLE_CHAT

    /**
     * A bulletin board's conversation (a broadcast chat, type 4): its id carries the board's id in
     * the 4th field and its creator's uid in the 5th.
     */
    fun isBulletinBoard(conversationId: String?): Boolean = typeOf(conversationId) == BULLETIN_BOARD

    /**
     * A say-hi greeting (a first message to someone from the say-hi entry): marked like a bulletin
     * post is, by its source (ext a:src = say_hi).
     */
    fun isSayHiMessage(message: com.bytedance.im.core.model.Message2): Boolean = message.getExtValue("a:src") == "say_hi"

    /** A bulletin board that the signed-in user created. */
    fun isCreator(conversationId: String?): Boolean =
        isBulletinBoard(conversationId) && conversationId!!.split(":").getOrNull(4) == AccountUtil.getCurrentUid()

    /** A bulletin board that the signed-in user follows (one that someone else created). */
    fun isSubscriber(conversationId: String?): Boolean = isBulletinBoard(conversationId) && !isCreator(conversationId)

    /**
     * The board's status (open, closed, reply quota...) for its conversation. The IM server sends it;
     * this app holds no source of it, so none is known and callers take that as no match.
     */
    fun getBulletinInfo(conversationId: String): BulletinInfo? = null

    /** A conversation the user can no longer chat in: dissolved, or one they are no longer a member of. */
    @JvmStatic
    fun isInvalidConversation(conversation: Conversation?): Boolean =
        conversation != null && (conversation.isDissolved || !conversation.isMember)

    /**
     * After the signed-in user joined the board bulletinId: the board status that the server sends
     * changes with it; none is held here, so there is nothing to update.
     */
    @Suppress("UNUSED_PARAMETER")
    fun markSubscribed(bulletinId: Long, conversationId: String?) {}
}
