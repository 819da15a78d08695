package com.ss.android.ugc.aweme.im.sdk.chat.data.rx

import com.bytedance.im.core.model.Conversation

/**
 * What happens to one open conversation, as im.event.ConversationFactory reports it: loaded, updated,
 * to be refreshed, its members changed, or the signed-in user no longer a member.
 */
sealed class ConversationEvent

/** The conversation as it stood when observing began. */
class ConversationLoadEvent(val conversation: Conversation) : ConversationEvent()

/** The conversation or its settings changed. */
class ConversationUpdateEvent(val conversation: Conversation) : ConversationEvent()

/** The conversation's status changed: what shows it is read again. */
object RefreshEvent : ConversationEvent()

/** The conversation's members changed. */
class MemberChangeEvent(private val conversation: Conversation) : ConversationEvent() {
    fun getConversation(): Conversation = conversation
}

/** The signed-in user left the conversation (or was removed from it). */
object NonMemberEvent : ConversationEvent()
