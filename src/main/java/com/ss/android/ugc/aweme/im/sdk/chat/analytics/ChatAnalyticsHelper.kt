package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import androidx.recyclerview.widget.RecyclerView
import app.events2.EventDispatcher
import app.im.session.ImConversation

/** Reports a chat room's first shown list (event "dm_message_list_show"): how many messages it holds, how long its layout took, how many rows show. */
object ChatAnalyticsHelper {
    @JvmStatic
    fun report(conversation: ImConversation, messageCount: Int, layoutCost: Long, visibleChildren: List<RecyclerView.ViewHolder>) {
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "dm_message_list_show",
            mapOf(
                "conversation_id" to conversation.conversationId.orEmpty(),
                "message_count" to messageCount.toString(),
                "layout_cost" to layoutCost.toString(),
                "visible_count" to visibleChildren.size.toString(),
            ),
        )
    }
}
