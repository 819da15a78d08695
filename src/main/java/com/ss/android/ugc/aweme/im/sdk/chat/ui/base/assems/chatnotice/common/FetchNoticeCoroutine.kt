/*
 * Waits a set delay, then runs one notice fetch step against the model's chat state and records
 * the result through a reducer. On success the state gets an empty response; an Exception is
 * logged and the error reducer clears the notice data.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import chattoast.ChatToastHelper
import com.ss.android.ugc.aweme.im.common.model.DataWrapperResponse
import app.im.session.ImConversationWithUser
import im.util.IMLog
import kotlinx.coroutines.delay
import monitor.PerformanceMonitor

internal class FetchNoticeCoroutine(
    private val delayMillis: Long,
    private val model: CommonChatNoticeViewModel,
    private val message: String,
) {
    suspend fun run() {
        // The delay sits outside the try, so a cancellation here skips both reducers.
        delay(delayMillis)
        try {
            PerformanceMonitor.mark()
            // The toast report is made only for an invalid scene; the fetch continues either way.
            if (!model.chatStateValue.hasValidScene()) {
                ChatToastHelper.report(message)
            }
            model.chatStateValue.onFetchNotice()
            (model.chatStateValue as? ImConversationWithUser)?.markNoticeFetched()
            // The state is updated with an empty response object
            model.setState(FetchNoticeSuccessReducer(DataWrapperResponse()))
        } catch (e: Exception) {
            IMLog.errorWithStack("CommonChatNoticeViewModel", "startFetch error: ", e)
            model.setState(FetchNoticeErrorReducer)
        }
    }
}
