/*
 * Handles a message event using only its first message. If enqueue returns false, the type isn't
 * 1030 and the conversation matches, it also dispatches local task 1. Notices are then fetched.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import chatnoticetask.NoticeTriggerTask
import im.event.MessageEvent
import im.helper.MessageHelper

internal class TriggerOutPushTaskCoroutine(
    private val event: MessageEvent,
    private val model: CommonChatNoticeViewModel,
) {
    suspend fun run() {
        // An empty message list returns early and skips the fetch.
        val message = event.messages.firstOrNull() ?: return
        // Self messages count as false without enqueuing trigger task 1, so they still reach the
        // dispatch check.
        val isInChatItemInterceptor =
            if (MessageHelper.isSelfMessage(message)) {
                false
            } else {
                model.flowEngine.enqueue(NoticeTriggerTask(1))
            }

        if (!isInChatItemInterceptor &&
            message.getMsgType() != 1030
        ) {
            if (message.getConversationId() == model.chatStateValue.conversationId) {
                model.dispatchLocalTask(1)
            }
        }
        model.flowEngine.fetchNotices()
    }
}
