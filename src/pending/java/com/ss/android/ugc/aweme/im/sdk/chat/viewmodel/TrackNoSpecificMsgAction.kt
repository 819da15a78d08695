/*
 * Records an analytics event for a message timestamp. It first checks whether that timestamp has a
 * reaction in the conversation, then sends the tracking event.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import reaction.ReactionUtils
import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatAnalytics

internal class TrackNoSpecificMsgAction(
    private val timestamp: Long,
    private val model: ChatRoomViewModel,
    private val messages: List<Message2>,
    private val elapsed: Long
) {
    suspend operator fun invoke() {
        // This lookup completes first, so its result is passed to tracking as the reaction flag.
        val reacted = ReactionUtils.hasReaction(timestamp, model.conversation.businessId)
        // Only the size of the message list is reported, not its contents.
        ChatAnalytics.trackNoSpecificMessage(timestamp, messages.size, model.conversation, reacted, model.senderUid, model.sessionType, elapsed)
    }
}
