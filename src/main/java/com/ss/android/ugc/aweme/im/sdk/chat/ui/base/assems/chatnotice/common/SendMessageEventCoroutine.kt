/*
 * Branches on a sent message's status. Status 1 dismisses the banner. Status 2 enqueues trigger
 * task 2, dispatches local task 2, then fetches notices. Status 3 hands the message to the model's
 * handling. Other statuses do nothing.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import chatnoticetask.NoticeTriggerTask
import im.event.OnSendMessageEvent

internal class SendMessageEventCoroutine(
    private val event: OnSendMessageEvent,
    private val model: CommonChatNoticeViewModel,
) {
    suspend fun run() {
        when (event.message.getMsgStatus()) {
            1 -> {
                model.dismissBannerOnSendMessage()
            }

            2 -> {
                model.flowEngine.enqueue(NoticeTriggerTask(2))
                model.dispatchLocalTask(2)
                model.flowEngine.fetchNotices()
            }

            3 -> {
                model.launchMessageHandling(event.message)
            }
        }
    }
}
