package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import app.events2.EventDispatcher
import com.bytedance.im.core.proto.BusinessID

/**
 * The message events of the other businesses' chats: a message of a business other than the app's
 * own IM (SNAIL_IM) is logged again under that business's name ("<business>_send_message", ...).
 */
object BusinessChatAnalyticsModule {
    fun reportReceive(bizId: BusinessID, params: Map<String, String?>) = report(bizId, "receive_message", params)

    fun reportSend(bizId: BusinessID, params: Map<String, String?>) = report(bizId, "send_message", params)

    private fun report(bizId: BusinessID, event: String, params: Map<String, String?>) {
        if (bizId == BusinessID.SNAIL_IM) return
        EventDispatcher.INSTANCE.eventLogger.logMap("${bizId.name.lowercase()}_$event", params.filterValues { it != null }.mapValues { it.value!! })
    }
}
