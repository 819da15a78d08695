@file:JvmName("ConversationUtilsKt")

package chatlist.datasource

import com.bytedance.im.core.model.Conversation

/** A conversation the chat list shows: the user is a member of it and it is not dissolved. */
fun isVisibleConversation(conversation: Conversation): Boolean =
    conversation.isMember && !conversation.isDissolved
