package com.ss.android.ugc.aweme.im.sdk.chat.feature.remindusers.analytics

import app.events2.EventDispatcher
import com.bytedance.im.core.model.Message2

/**
 * Events of the resend of a message that was not sent, and of a sent message's read mark shown, through the app's
 * event logger.
 */
object RemindUsersAnalytics {
    @JvmStatic
    fun logResendClick(message: Message2, fromMessage: Boolean) {
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "click_resend",
            mapOf(
                "conversation_id" to message.conversationId,
                "message_type" to message.msgType.toString(),
                "enter_method" to if (fromMessage) "message" else "notice",
            ),
        )
    }

    /** A sent message's read mark shown (app.im.status.ReadStatusViewHolder logs it once a message). */
    @JvmStatic
    fun logReadShow(message: Message2?, fromMessage: Boolean) {
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "show_read_status",
            mapOf(
                "conversation_id" to message?.conversationId.orEmpty(),
                "message_type" to message?.msgType?.toString().orEmpty(),
                "enter_method" to if (fromMessage) "message" else "notice",
            ),
        )
    }
}
