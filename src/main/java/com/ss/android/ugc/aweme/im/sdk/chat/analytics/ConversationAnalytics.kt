package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import app.chat2.ImSessionInfo
import app.im.session.ImConversation
import app.events2.EventDispatcher
import com.bytedance.im.core.proto.BusinessID
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser

/**
 * The chat screens' analytics: events about what the user does in a conversation, sent through the
 * app's event logger.
 */
object ConversationAnalytics {
    /** The user typed in the chat input of the conversation: one event per edit. */
    @JvmStatic
    fun logTyping(conversation: ImConversation?) {
        val conversationId = conversation?.conversationId ?: return
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "im_input_typing",
            mapOf("conversation_id" to conversationId, "chat_type" to conversation.sessionType.toString()),
        )
    }

    /** The page a profile opened from a chat is reported as coming from, by the chat's business. */
    fun getPageSource(bizId: BusinessID?): String = if (bizId == BusinessID.SNAIL_IM) "chat" else "chat_" + (bizId?.name ?: "")

    /** A profile of another app's user was opened from the chat: its relation to the user and whether it has an account of this app. */
    fun logUserRelation(bizId: BusinessID?, relationType: Int, secUid: String, hasSnailAccount: Boolean) {
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "im_open_user_relation",
            mapOf("relation_type" to relationType.toString(), "sec_uid" to secUid, "has_snail_account" to if (hasSnailAccount) "1" else "0", "biz" to (bizId?.name ?: "")),
        )
    }

    /** The user joined a conversation of the type with the other user (isBroadcast: a broadcast channel). */
    fun openConversation(bizId: BusinessID, type: Int, toUserId: String, isBroadcast: Boolean) {
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "im_join_conversation",
            mapOf("to_user_id" to toUserId, "chat_type" to type.toString(), "is_broadcast" to if (isBroadcast) "1" else "0", "biz" to bizId.name),
        )
    }

    /** A chat is being opened with these tracking params (nothing is logged without them). */
    fun logConversation(mobParams: ImSessionInfo.SnailMobParams?, bizId: BusinessID?) {
        mobParams ?: return
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "im_enter_conversation",
            mapOf(
                "enter_from" to mobParams.enterFrom,
                "to_user_id" to mobParams.toUserId,
                "unread_cnt" to mobParams.unreadCnt.toString(),
                "scene" to mobParams.scene,
                "biz" to (bizId?.name ?: ""),
            ),
        )
    }

    /** A bottom panel (keyboard or emoji panel) was shown in the conversation's chat room. */
    fun report(conversation: ImConversation?) {
        val conversationId = conversation?.conversationId ?: return
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "im_chat_panel_show",
            mapOf("conversation_id" to conversationId, "chat_type" to conversation.sessionType.toString()),
        )
    }

    /** What a report from a notice is about. */
    enum class Target { USER }

    /** A report was filed from a chat about the target (the user). */
    fun report(target: Target, bizId: BusinessID, user: IMUser) {
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "im_report_target",
            mapOf("target" to target.name.lowercase(), "to_user_id" to user.uid.orEmpty(), "biz" to bizId.name),
        )
    }

    /** A page was opened for the user from a chat (page name, the user, whether the user has the app account). */
    fun reportPage(page: String, uid: String?, isSnailAccount: Boolean) {
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "im_page_open",
            mapOf("page" to page, "to_user_id" to uid.orEmpty(), "is_snail_account" to if (isSnailAccount) "1" else "0"),
        )
    }
}
