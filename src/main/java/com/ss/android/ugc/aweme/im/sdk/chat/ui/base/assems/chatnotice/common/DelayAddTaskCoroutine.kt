/*
 * Suspends for delayMillis, then queues a task of the given type and triggers the flow engine. If
 * the coroutine is cancelled during the wait, nothing is queued.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import kotlinx.coroutines.delay
import app.im.notice.ChatNoticeType

internal suspend fun CommonChatNoticeViewModel.delayAddTaskAndTrigger(
    delayMillis: Long,
    type: ChatNoticeType
) {
    delay(delayMillis)
    flowEngine.addTask(type)
    flowEngine.trigger()
}
