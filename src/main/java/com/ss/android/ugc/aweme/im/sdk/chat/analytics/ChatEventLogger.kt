/*
 * Sends click events for a chat's message rows and cards to the app's event logger and keeps no
 * state between calls. Each public method names its event and passes key/value pairs to log, which
 * turns every value into a string before calling logMap. The events that take a message share the
 * four fields that messageParams builds. Those fields are spread in front of any extra pair.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import app.events2.EventDispatcher
import app.im.session.ImConversation
import com.bytedance.im.core.model.Message2

/** Click events of the chat's message rows (what a tap on a row opened), through the app's event logger. */
object ChatEventLogger {
    /**
     * associate keeps the last pair for a repeated key, so a pair passed after the spread message
     * fields would replace a message field with the same name. A null value stays null instead of
     * becoming the text "null".
     */
    private fun log(event: String, vararg params: Pair<String, Any?>) {
        EventDispatcher.INSTANCE.eventLogger.logMap(event, params.associate { it.first to it.second?.toString() })
    }

    /**
     * The numeric id and type are turned into strings in log; for example, a msgId of 42 is logged
     * as "42".
     */
    private fun messageParams(message: Message2): Array<Pair<String, Any?>> = arrayOf(
        "conversation_id" to message.conversationId,
        "message_id" to message.msgId,
        "message_type" to message.msgType,
        "sender" to message.sender,
    )

    @JvmStatic
    fun logMessageClick(message: Message2) = log("chat_message_click", *messageParams(message))

    /**
     * enter_method comes after the four message fields, so this event carries five keys.
     */
    @JvmStatic
    fun logClickEvent(message: Message2, enterMethod: String) =
        log("click_shared_content", *messageParams(message), "enter_method" to enterMethod)

    @JvmStatic
    fun logReplyClick(message: Message2) = log("click_reply_icon", *messageParams(message))

    /**
     * Each card event takes its fields separately, so a null id, user or process id is logged as a
     * null value.
     */
    @JvmStatic
    fun logMusicClick(musicId: String?, uid: String?, conversationId: String?, processId: String?) =
        log("click_music_card", "music_id" to musicId, "to_user_id" to uid, "conversation_id" to conversationId, "process_id" to processId)

    @JvmStatic
    fun logChallengeClick(challengeId: String?, uid: String?, conversationId: String?, processId: String?) =
        log("click_challenge_card", "challenge_id" to challengeId, "to_user_id" to uid, "conversation_id" to conversationId, "process_id" to processId)

    @JvmStatic
    fun logQaClick(qaId: Any?, uid: String?, conversationId: String?, processId: String?, enterMethod: String?) =
        log("click_qa_card", "qa_id" to qaId, "to_user_id" to uid, "conversation_id" to conversationId, "process_id" to processId, "enter_method" to enterMethod)

    @JvmStatic
    fun logMixClick(mixId: String?, authorId: String?) = log("click_mix_card", "mix_id" to mixId, "author_id" to authorId)

    @JvmStatic
    fun logStickerClick(stickerId: Any?) = log("click_sticker_card", "sticker_id" to stickerId)

    @JvmStatic
    fun logMediaClick(senderId: String?, messageId: String?, mediaType: String?) =
        log("click_media", "sender_id" to senderId, "message_id" to messageId, "media_type" to mediaType)

    /**
     * isPaid becomes 1 or 0 before the string conversion, so the logged value is "1" or "0", not
     * "true" or "false".
     */
    @JvmStatic
    fun logEventClick(eventId: Any?, isPaid: Boolean, enterMethod: String?) =
        log("click_event_card", "event_id" to eventId, "is_paid_event" to if (isPaid) 1 else 0, "enter_method" to enterMethod)

    /**
     * Only the conversation id is logged, read from the session, with no message fields.
     */
    @JvmStatic
    fun logGroupInvite(sessionInfo: ImConversation) =
        log("click_group_invite", "conversation_id" to sessionInfo.conversationId)
}
