package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import app.events2.EventDispatcher
import com.bytedance.im.core.model.Message2

/** Reports each message of a chat the first time it shows on screen (event "dm_message_show"), once per chat room visit. */
object MessageShowReporter {
    private val reported = HashSet<String>()

    @JvmStatic
    @Synchronized
    fun onMessageShown(conversationId: String?, message: Message2) {
        val uuid = message.uuid ?: return
        if (!reported.add(uuid)) return
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "dm_message_show",
            mapOf(
                "conversation_id" to conversationId.orEmpty(),
                "msg_id" to message.msgId.toString(),
                "msg_type" to message.msgType.toString(),
            ),
        )
    }

    /** The chat room is left: messages shown again count again on the next visit. */
    @JvmStatic
    @Synchronized
    fun clear() {
        reported.clear()
    }
}
