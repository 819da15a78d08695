/*
 * Logs a tap on a chat's private media as a single "click_private_media" event and keeps no state.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import app.events2.EventDispatcher

/** Events of the chat's private (view-once) media, through the app's event logger. */
object PrivateChatEventLogger {
    @JvmStatic
    fun logPrivateMediaClick(
        senderId: Long?,
        receiverId: Long?,
        conversationId: String?,
        groupId: String?,
        mediaType: String?,
        templateType: Any?
    ) {
        // A sender id, receiver id or template type is turned into a string only when present. A
        // null one is passed as a null value, not as the text "null".
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "click_private_media",
            mapOf(
                "sender_id" to senderId?.toString(),
                "receiver_id" to receiverId?.toString(),
                "conversation_id" to conversationId,
                "group_id" to groupId,
                "media_type" to mediaType,
                "template_type" to templateType?.toString(),
            ),
        )
    }
}
