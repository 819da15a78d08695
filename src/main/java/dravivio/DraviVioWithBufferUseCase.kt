/*
 * Runs a paged message pull for one inbox and hands each page to a ReceiveBuffer instead of
 * processing it in place. pull checks pull state and inbox initialization, resets the inbox, then
 * loops: fetchResponse builds a request through buildRequest and sends it with the RemoteFetcher,
 * updateNextInterval feeds the server's next_interval back into the interval service, and the page
 * is enqueued together with one shared PullTimer. The cursor starts from preferences and advances
 * from each response's next_cursor. A null response ends the loop through onPullMsgEndWithError,
 * which finishes the timer, records the result and notifies the message service.
 */
package dravivio

import com.bytedance.im.core.internal.utils.ChatAnalytics
import com.bytedance.im.core.internal.utils.CommonRequestUtils
import com.bytedance.im.core.proto.IMCMD
import com.bytedance.im.core.proto.MessagesPerUserRequestBody
import com.bytedance.im.core.proto.MessagesPerUserResponseBody
import com.bytedance.im.core.proto.Request
import com.bytedance.im.core.proto.RequestBody
import fetcher.FetchException
import fetcher.FetchRequest
import fetcher.RemoteFetcher
import im.core.client.ImClientCore
import im.core.client.StatusCodes
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import receivebuffer.ReceiveBuffer

/**
 * 基于 ReceiveBuffer 的拉取逻辑主流程
 */
class DraviVioWithBufferUseCase(
    private val remoteFetcher: RemoteFetcher,
    private val clientContext: ImClientCore
){
    /**
     * Resolved once per instance and reused by every request that buildRequest produces.
     */
    private val messagesByUserCmd = IMCMD.GET_MESSAGES_BY_USER.value

    // 拉取状态
    private val pullState get() = clientContext.services.pullStates

    /**
     * Only the first page uses the caller's reason; later pages are requested with reason 1.
     * Cancellation is checked after each fetch, so a cancelled coroutine throws before that page
     * reaches the buffer.
     */
    suspend fun pull(inbox: Int, reason: Int, buffer: ReceiveBuffer, extra: Map<String, Any>?) {

// === 拉取前置 ===
        if (!canPull(inbox, reason)) {
            return
        }
// === 初始化拉取状态 ===
        val timer = PullTimer(reason, clientContext.services.monitor, UptimeClock.INSTANCE as () -> Long)
        timer.markReady()
// 更新拉取状态
        resetInbox(inbox, reason, extra)

// 读取上次的 cursor
        var currentReason = reason
        var cursor = clientContext.services.preferences.getCursor(inbox)
        var hasMore = true

// === 分页拉取 ===
        while (hasMore) {
            clientContext.logger.info(TAG, "pull, reason:$currentReason, inbox:$inbox, cursor: $cursor")

            val getMessagesResponseBody = fetchResponse(inbox, currentReason, cursor, timer)

            // A null body covers both a failure caught in fetchResponse and a response without
            // messages_per_user_body; either way the loop stops after the error path.
            if (getMessagesResponseBody == null) {
                // null response
                onPullMsgEndWithError(inbox, reason, timer, extra)
                clientContext.logger.info(TAG, "pull error, null response, reason:$currentReason, inbox:$inbox")
                break
            }

            val currentTime = clientContext.currentTimeMs
            // A missing next_cursor becomes -1, which forces hasMore to false below even if
            // has_more is true.
            cursor = getMessagesResponseBody.next_cursor ?: -1L
            // Receives pull's original reason rather than currentReason, so every page of a
            // reason-8 pull can update the interval.
            updateNextInterval(reason, inbox, getMessagesResponseBody)

// 支持协程取消
            coroutineContext.ensureActive()

// 将请求结果放入 buffer
            buffer.enqueueDraviVioResponse(
                ReceiveBuffer.DraviVioRequest(getMessagesResponseBody, reason, currentTime, timer.getTraceId(), timer, extra)
            )

            // Both conditions are needed, e.g. has_more true with next_cursor 0 still ends the
            // loop.
            hasMore = getMessagesResponseBody.has_more == true && cursor > 0
            clientContext.logger.info(TAG, "pull finished, reason:$reason, inbox:$inbox")
            // 后续分页以 reason 1 拉取
            currentReason = 1
        }
    }

    /**
     * 拉取前置判断，防止重复拉取
     */
    private fun canPull(inbox:Int, reason: Int): Boolean {
        // Returns without touching any state when this inbox is already pulling or waiting.
        if (pullState.isPulling(inbox) || pullState.isWaiting(inbox)) {
            clientContext.logger.info(TAG, "pull, reason:$reason, inbox:$inbox, already pulling, return")
            return false
        }
        // An uninitialized inbox is initialized here but this call still returns false, so pulling
        // only starts on a later call.
        if (!clientContext.services.preferences.isInboxInit(inbox)) {
            clientContext.logger.info(TAG, "pull, reason:$reason, inbox:$inbox, inbox not init, return")
            clientContext.services.preferences.initInbox(inbox)
            return false
        }
        return true
    }

    /**
     * 重置 inbox 拉取状态，reason 为 8 时不通知 messageManager
     */
    private fun resetInbox(inbox: Int, reason: Int, extra: Map<String, Any>?) {
        // With reason 8 only the pull state is reset and the message service is not told.
        if (reason != 8) {
            clientContext.services.messageService.resetInbox(inbox, reason, extra)
        }
        pullState.reset(inbox)
    }


    /**
     * 发送拉取请求，返回消息响应体
     */
    private suspend fun fetchResponse(
        inbox:Int,
        reason: Int,
        cursor: Long,
        timer: PullTimer
    ): MessagesPerUserResponseBody? {
        // Stays null whenever a failure is caught below.
        var getMessagesResponseBody: MessagesPerUserResponseBody? = null

        timer.startTiming()
        val request = buildRequest(inbox, reason, cursor)
        // The wait is recorded after the request is built and before it is sent.
        timer.recordWait()

        // CancellationException is caught first and rethrown so the generic Exception branch
        // cannot swallow coroutine cancellation.
        try {
            // 发送请求
            val response = remoteFetcher.fetch(FetchRequest(request), true)
            // Falls back to a fixed text when the response carries no log_id.
            timer.setTraceId(response.response.log_id ?: "empty_log_id")
            ChatAnalytics.processResponse(response.response, clientContext)
            getMessagesResponseBody = response.response.body?.messages_per_user_body
        } catch (e: CancellationException) {
            // 拉协程被打断
            throw e
        } catch (fetchException: FetchException) {
            // Region handling runs before the status is stored, so config may already be changed
            // when later pages build requests.
            handleRegionError(fetchException.code, inbox)
            timer.setStatus(fetchException.code)
        } catch (exception: Exception) {
            // Any other failure is stored as status -9999 and reported; the caller sees only a
            // null result.
            timer.setStatus(-9999)
            clientContext.services.monitor.report(TAG, exception)
        } finally {
            // Runs on success and failure alike, whereas recordIdle below is skipped when
            // cancellation propagates.
            timer.recordRequest()
        }
        timer.recordIdle()
        return getMessagesResponseBody
    }

    private fun buildRequest(inbox:Int, reason: Int, cursor: Long): Request {
        val draviVioBuilder = MessagesPerUserRequestBody.Builder().cursor(cursor)
        // An interval is sent only for reason 8; it is per inbox when newIntervalEnabled is set,
        // otherwise the shared current value.
        if (reason == 8) {
            val newIntervalEnabled = clientContext.config.newIntervalEnabled
            val interval = if (newIntervalEnabled) {
                clientContext.services.pullIntervals.intervalOf(inbox)
            } else {
                clientContext.services.pullIntervals.current()
            }
            draviVioBuilder.interval(interval)
        }
        // new_user is set only for reason 0 when the host reports a new user.
        if (reason == 0 && clientContext.host.isNewUser()) {
            draviVioBuilder.new_user(1)
        }
        val requestBody = RequestBody.Builder().messages_per_user_body(draviVioBuilder.build()).build()
        val request = CommonRequestUtils.buildCommonRequest(clientContext, inbox, messagesByUserCmd, requestBody)
        // 获取上一次的 region
        val prevRegion = clientContext.services.preferences.getRegion()
        // The stored region is added only when non-empty; map addition replaces any existing
        // header with the same key.
        if (prevRegion.isNotEmpty()) {
            val newRequest = request.newBuilder()
                .headers(
                    request.headers + mapOf(Pair(HEADER_PREV_REGION_KEY, prevRegion))
                )
                .build()
            return newRequest
        } else {
            return request
        }
    }

    private fun handleRegionError(exception: Int, inbox:Int) {
        // Only USER_FORBIDDEN on inbox 3 acts: per-inbox intervals are switched off and region
        // status 1 is stored, so later requests use the shared interval.
        if (exception == StatusCodes.USER_FORBIDDEN && inbox == 3) {
            clientContext.config.newIntervalEnabled = false
            clientContext.services.preferences.setRegionStatus(1)
        }
    }

    private fun updateNextInterval(reason: Int, inbox:Int, getMessagesResponseBody: MessagesPerUserResponseBody) {
        // A positive next_interval is stored, e.g. 30 with newIntervalEnabled gives update(30,
        // inbox); zero or negative resets; null changes nothing.
        if (reason == 8) {
            getMessagesResponseBody.next_interval?.let {
                if (it > 0L) {
                    val newIntervalEnabled = clientContext.config.newIntervalEnabled
                    if (newIntervalEnabled) {
                        clientContext.services.pullIntervals.update(it, inbox)
                    } else {
                        clientContext.services.pullIntervals.update(it)
                    }
                } else {
                    val newIntervalEnabled = clientContext.config.newIntervalEnabled
                    if (newIntervalEnabled) {
                        clientContext.services.pullIntervals.reset(inbox)
                    } else {
                        clientContext.services.pullIntervals.reset()
                    }
                }
            }
        }
    }

    private suspend fun onPullMsgEndWithError(inbox:Int, reason: Int, timer: PullTimer, extra: Map<String, Any?>?) {
        // Finished first so the counts, status and validity read below are final.
        timer.finish()
        if (clientContext.config.reportEnabled) {
            // Reports -1 as the next cursor and false for success.
            reportPullResult(inbox, -1, timer.getErrorCount(), timer.getTotal(), false, "error null response: code ${timer.getStatus()}", timer.getTraceId())
        }
        // Status 2 is written only if no status exists, so an earlier status is kept.
        if (!pullState.hasStatus(inbox)) {
            pullState.setStatus(inbox, 2)
        }
        pullState.markFinished(inbox)
        // Monitor calls run on Dispatchers.Main, and this suspends until they complete before
        // onPullEnd.
        withContext(Dispatchers.Main) {
            if (reason == 0) {
                clientContext.services.monitor.recordPullError(inbox)
            }
            clientContext.services.monitor.recordPullEnd(timer.isValid())
        }
        // The error code is merged into the caller's extras; on a key clash error_code wins.
        val result = extra.orEmpty() + mapOf("error_code" to timer.getStatus())
        clientContext.services.messageService.onPullEnd(inbox, timer.isValid(), timer.getDuration(), timer.getTotal(), reason, result)
    }

    private fun reportPullResult(
        inbox:Int,
        nextCursor: Long,
        convCount: Int,
        msgCount: Int,
        isSuccess: Boolean,
        errorMsg: String?,
        logId: String?
    ) {
        val now = clientContext.currentTimeMs
        val pullReport = mapOf(
            "timestamp" to now.toString(),
            "next_cursor" to nextCursor.toString(),
            "conv_count" to convCount.toString(),
            "msg_count" to msgCount.toString(),
            "is_success" to isSuccess.toString(),
            "error_msg" to errorMsg,
            "log_id" to logId
        )
        // The map is stored as its toString text rather than as structured data.
        clientContext.services.preferences.recordPullResult(inbox, pullReport.toString())
    }

    companion object {
        private const val TAG = "DraviVioWithBufferUseCase"
        /**
         * Header name that buildRequest uses to carry the previously stored region.
         */
        private const val HEADER_PREV_REGION_KEY = "IMCloud-Prev-Region"
    }
}
