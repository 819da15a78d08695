package imconfig

import com.bytedance.im.core.model.Conversation

/** Which conversations the reply-to-sticker suggestions leave out: group chats (a suggestion answers one person's sticker). */
object StickerReplyExclusions {
    fun isEligible(conversation: Conversation): Boolean = conversation.isGroupChat
}
