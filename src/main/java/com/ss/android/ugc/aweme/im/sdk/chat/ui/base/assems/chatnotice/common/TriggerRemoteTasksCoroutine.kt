/*
 * Waits for each non-null job to finish, one after another, then fetches notices. Null entries are
 * skipped.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import kotlinx.coroutines.Job

internal class TriggerRemoteTasksCoroutine(
    private val tasks: Array<out Job?>,
    private val model: CommonChatNoticeViewModel,
) {
    suspend fun run() {
        tasks.forEach {
            it?.join()
        }
        model.flowEngine.fetchNotices()
    }
}
