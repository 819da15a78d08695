/*
 * Pulls messages for several inboxes with one combo network request per page, and keeps paging
 * until no inbox asks for more. handlePull creates one PullTimer per inbox type and then loops:
 * fetchResponse builds the request with buildRequest, times it, and turns network failures into
 * timer statuses. A null body ends every inbox still in the page with an error. Otherwise each
 * inbox result is either queued into that inbox's ReceiveBuffer or ended through
 * onPullMsgEndWithError. Inboxes that report more data with a positive cursor are put back into
 * ongoingRequests for the next page, and the timers are shared by inbox type across all pages.
 */
package dravivio

import android.util.SparseArray
import com.bytedance.im.core.internal.utils.ChatAnalytics
import com.bytedance.im.core.internal.utils.CommonRequestUtils
import com.bytedance.im.core.proto.IMCMD
import dravivio.PullExtensionsKt.isSuccess
import dravivio.PullExtensionsKt.toPullScene
import dravivio.PullExtensionsKt.toResponseBody
import com.bytedance.im.core.proto.MessagesPerUserComboRequestBody
import com.bytedance.im.core.proto.MessagesPerUserComboResponseBody
import com.bytedance.im.core.proto.MessagesPerUserInboxRequest
import com.bytedance.im.core.proto.Request
import com.bytedance.im.core.proto.RequestBody
import fetcher.FetchException
import fetcher.FetchRequest
import fetcher.FetchResult
import fetcher.RemoteFetcher
import im.core.client.ImClientCore
import im.core.client.StatusCodes
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import receivebuffer.ReceiveBuffer

/**
 * Combo 拉取用例实现
 * 通过单次网络请求同时拉取多个Inbox的数据
 */
class DefaultComboDraviVioUseCase(
    private val remoteFetcher: RemoteFetcher,
    private val clientContext: ImClientCore,
) : PullRequestHandler {

    /**
     * Command id that buildRequest places in every combo request.
     */
    private val comboCommand = IMCMD.GET_MESSAGES_BY_USER_COMBO.value

    /**
     * Keys of requests are inbox types. If a fetch is cancelled, onPullEnd is called for the
     * current page and the exception propagates, so onComplete does not run.
     */
    override suspend fun handlePull(
        requests: SparseArray<PullRequest>,
        bufferProvider: (Int) -> ReceiveBuffer,
        onPullEnd: (Int) -> Unit,
        onComplete: () -> Unit,
    ) {
        
        // Timers are created once from the initial requests. Later pages look up the same timer by
        // inbox type, so the trace id and status carry over from page to page.
        val timers = SparseArray<PullTimer>()
        //复制当前上下文
        copyOngoingRequests(requests, timers)
        // A clone, because this map is cleared and refilled on every page while requests stays
        // unchanged for the lookups made below.
        val ongoingRequests = requests.clone()



        do {
            getLogger().info("ComboDraviVioUseCase", "  combo pull one page start $ongoingRequests")
            val body = fetchResponse(ongoingRequests, onPullEnd, timers)
            //获取子Inbox的分页内容. 当该inbox为null时, 则请求整体失败
            val inboxResponses = body?.inboxes
            // This is null when fetchResponse caught an exception or the response had no combo
            // body. Only inboxes in the current page are ended here; inboxes that finished on
            // earlier pages are not touched again.
            if (inboxResponses == null) {
                for (index in 0 until ongoingRequests.size()) {
                    val pullType = ongoingRequests.keyAt(index)
                    val request = ongoingRequests.get(pullType)
                    val timer = timers[pullType]
                    this.onPullMsgEndWithError(pullType, request, timer)
                    onPullEnd(pullType)
                }
                getLogger().info("ComboDraviVioUseCase", "  combo pull error: no response for any inbox found")
                break
            } 

            //批量处理所有Inbox的子结果
            val now = clientContext.currentTimeMs
            // The map is cleared before results are processed, so only inboxes that request
            // another page remain. An inbox that was requested but is absent from the response
            // gets no callback on this page.
            ongoingRequests.clear()
            for (inboxResponse in inboxResponses) {
                val pullType = inboxResponse.inbox_type
                // Read from the original requests, so pullReason and etParams on every page come
                // from the first request for this inbox.
                val request = requests.get(pullType)
                getLogger().info("ComboDraviVioUseCase", "  process combo pull response for inbox $pullType")

                val timer = timers[pullType]
                if (isSuccess(inboxResponse)) {
                    getLogger().info("ComboDraviVioUseCase", "    inbox $pullType, success")
                    // Without a timer nothing is enqueued, but the paging check below still runs.
                    if (timer != null) {
                        bufferProvider(pullType).enqueueDraviVioResponse(
                            ReceiveBuffer.DraviVioRequest(
                                response = toResponseBody(inboxResponse), 
                                requestSource = request.pullReason,
                                receiveTime = now,
                                logId = timer.traceId,
                                timer = timer,
                                etParams = request.etParams
                            )
                        )
                    }

                } else {
                    // A failed inbox is ended and scheduled, then skipped by continue so it is not
                    // requested again.
                    onPullMsgEndWithError(pullType, request, timer)
                    onPullEnd(pullType)
                    scheduleNextPull(pullType, inboxResponse.next_interval)
                    continue
                }

                //只要还有更多且cursor有效, 就得继续拉取
                //否则的话则回调 pullEnd, 一波流拉取结束
                val hasMore = inboxResponse.has_more ?: false
                val nextCursor = inboxResponse.next_cursor
                // For example, has_more true with cursor 1500 queues a next page at 1500. has_more
                // true with cursor 0, or has_more null, ends the inbox.
                if (hasMore && nextCursor.toLong() > 0) {
                    ongoingRequests.put(pullType, PullRequest(1, request.etParams, 2, nextCursor.toLong()))
                } else {
                    onPullEnd(pullType)
                }
                // Runs for every successful inbox, whether or not it continues to another page.
                scheduleNextPull(pullType, inboxResponse.next_interval)
            }
            
            //全部结束后选择性的继续拉取
            val hasNext = ongoingRequests.size() > 0
            getLogger().info("ComboDraviVioUseCase", "  combo pull end one page")
            // The loop stops once no inbox was re-queued.
            if (!hasNext) { break }
        } while (true)
        
        getLogger().info("ComboDraviVioUseCase", "combo pull all completed")
        // Reached both after the all-fail break and after the last page.
        onComplete()
        //释放资源
        timers.clear()
    }
    //通过pullRequests 构建, 初始化的PullTimer
    private fun copyOngoingRequests(requests: SparseArray<PullRequest>, timers: SparseArray<PullTimer>) {
        // Each timer is marked ready and finished before any fetch. Its pending count is the total
        // number of inbox types, so three inboxes give every timer a count of 3.
        for (index in 0 until requests.size()) {
            val pullType = requests.keyAt(index)
            val request = requests.get(pullType)
            //构建
            val timer = PullTimer(request.pullReason, clientContext.services.monitor, UptimeClock.INSTANCE as () -> Long)
            timer.markReady()
            timer.setFinished(true)
            timer.setPendingCount(requests.size()) //记录待请求次数
            timers.put(pullType, timer)
        }
    }
    // 返回不为null则表示网络请求成功
    // 封装IO 错误处理
    private suspend fun fetchResponse(
        requests: SparseArray<PullRequest>, 
        onPullEnd: (Int) -> Unit,
        timers: SparseArray<PullTimer>): MessagesPerUserComboResponseBody? {
        //标记开始请求
        //开始计时
        for (index in 0 until timers.size()) {
            // This and the loops below go over every timer, including timers of inboxes that ended
            // on earlier pages. Timing starts before the request is built, and the wait is
            // recorded after it is built.
            timers.valueAt(index)?.startTiming()
        }
        val request = buildRequest(requests)
        //每个Timer都记录到wait
        for (index in 0 until timers.size()) {
            timers.valueAt(index)?.recordWait()
        }
        var bodyResp: MessagesPerUserComboResponseBody? = null
        try {
            val result = remoteFetcher.fetch(FetchRequest(request), true)
            //记录flowId
            val flowId = result.response.log_id ?: "empty_log_id"
            for (index in 0 until timers.size()) {
                timers.valueAt(index)?.setTraceId(flowId)
            }
            //处理正常返回
            this.handleResponseBody(result)
            // A successful fetch can still yield null here. The caller then treats it as a full
            // failure, even though no timer status was set.
            bodyResp = result.response.body?.messages_per_user_combo_body

        } catch (e: CancellationException) {
            // On cancellation every inbox in this page gets onPullEnd. The exception is then
            // rethrown so the coroutine cancels, with no error reporting.
            for (index in 0 until requests.size()) {
                val pullType = requests.keyAt(index)
                onPullEnd(pullType)
            }
            //重新抛出该异常
            throw e
        } catch (e: FetchException) {
            // Each inbox type is checked for the forbidden case, and all timers receive the server
            // error code. The function then returns null.
            for (index in 0 until requests.size()) {
                handleFetchFailure(e.code, requests.keyAt(index))
            }
            //记录错误码
            for (index in 0 until timers.size()) {
                timers.valueAt(index)?.setStatus(e.code)
            }
        } catch (e: Exception) {
            //未知错误
            for (index in 0 until timers.size()) {
                // Any other exception sets the fixed status -9999 on all timers and is reported to
                // the monitor.
                timers.valueAt(index)?.setStatus(-9999)
            }
            clientContext.services.monitor.report("ComboDraviVioUseCase", e)
        } finally {
            //记录请求
            for (index in 0 until timers.size()) {
                // The finally block runs on every path, cancellation included.
                timers.valueAt(index)?.recordRequest()
            }
            //标记空闲
            for (index in 0 until timers.size()) {
                timers.valueAt(index)?.recordIdle()
            }
        }
        return bodyResp
    }

    private fun scheduleNextPull(pullType: Int, nextInterval: Long?) {
        // The interval is multiplied by 1000 and added to the wall clock, so 30 becomes now plus
        // 30000 ms. A null interval leaves the stored time unchanged.
        nextInterval?.let {
            getSettings().setNextPullTime(pullType, it.toMillis() + System.currentTimeMillis())
        }
    }
    private suspend fun onPullMsgEndWithError(pullType: Int, request: PullRequest, timer: PullTimer?) {
        // Status 2 is set only when the store holds no status yet for this inbox. The
        // conversation-query updates run on the Main dispatcher, and reporting happens only when a
        // timer exists.
        timer?.finish()

        val cacheStore = getCacheStore()
        if (!cacheStore.hasStatus(pullType)) { //若ctx中不包含该拉取类型, 则设置状态
            cacheStore.setStatus(pullType, 2)
        }
        withContext(Dispatchers.Main) {
            if (request.pullReason == 0) {
                clientContext.services.conversationQueryRequest.removeScene(pullType)
            }
            // The pull counts as finished-valid only if a timer exists and reports itself valid.
            clientContext.services.conversationQueryRequest.setPullFinished(timer != null && timer.isValid)
        }

        if (timer == null) {
            // Nothing to report
            return
        }

        if (clientContext.config.traceEnabled) {
            reportPullResult(
                pullType = pullType,
                nextCursor = -1,
                convCount = timer.errorCount,
                msgCount = timer.total,
                isSuccess = false,
                errorMsg = "error null response: code ${timer.status}",
                logId = timer.traceId
            )
        }

        val etParams = request.etParams ?: emptyMap()
        // error_code is added last, so it replaces an error_code key already present in etParams.
        val reportParams = etParams + ("error_code" to timer.status)
        clientContext.services.messageService.onPullEnd(
            pullType, timer.isValid, timer.duration, timer.total, request.pullReason, reportParams)
    }
    //构建请求
    private fun buildRequest(requests: SparseArray<PullRequest>): Request {
        val pulls = mutableListOf<MessagesPerUserInboxRequest>()
        // One inbox request is added per entry, in SparseArray order, which is ascending by inbox
        // type.
        for (index in 0 until requests.size()) {
            val pullType = requests.keyAt(index)
            val request = requests.get(pullType)
            pulls.add(MessagesPerUserInboxRequest.Builder()
                .inbox_type(pullType)
                .cursor(request.nextCursor)
                .scene(toPullScene(request.pullReason))
                .build())
        }
        val reqBody = RequestBody.Builder()
            .messages_per_user_combo_body(MessagesPerUserComboRequestBody(pulls)).build()
        val baseRequest = CommonRequestUtils.buildCommonRequest(clientContext, 0, comboCommand, reqBody)
        // The previous-region header is added only when the stored region is non-empty.
        val prevRegion = getSettings().region.takeIf { it.isNotEmpty() }?.toString()
        return if (prevRegion != null) {
            baseRequest.newBuilder()
                .headers(baseRequest.headers + ("IMCloud-Prev-Region" to prevRegion))
                .build()
        } else {
            baseRequest
        }
    }
    /**
     * The tags are stored as Map.toString() text per inbox type. A null error_msg or log_id
     * appears there as the text null.
     */
    private fun reportPullResult(
        pullType: Int,
        nextCursor: Long,
        convCount: Int,
        msgCount: Int,
        isSuccess: Boolean,
        errorMsg: String?,
        logId: String?
    ) {
        val tagMap = mapOf(
            "timestamp" to clientContext.currentTimeMs.toString(),
            "next_cursor" to nextCursor.toString(),
            "conv_count" to convCount.toString(),
            "msg_count" to msgCount.toString(),
            "is_success" to isSuccess.toString(),
            "error_msg" to errorMsg,
            "log_id" to logId
        )
        getSettings().recordPullResult(pullType, tagMap.toString())
    }

    private fun handleResponseBody(result: FetchResult) {
        // The whole response is passed on before the combo body is extracted from it.
        ChatAnalytics.processResponse(result.response, clientContext)
    }
    // 特定错误码且拉取类型为3时, 关闭拉取
    private fun handleFetchFailure(code: Int, pullType: Int) {
        // Only this code together with inbox type 3 turns pulling off and switches the monitor
        // mode. Other codes leave the state unchanged.
        if (code == StatusCodes.USER_FORBIDDEN && pullType == 3) {
            clientContext.config.pullEnabled = false
            clientContext.services.monitor.setMode(1)
        }

    }

    /**
     * 便捷转换工具方法
     */
    private fun Long.toMillis() = this * 1000
    private fun getLogger() = clientContext.logger
    private fun getSettings() = clientContext.services.preferences
    /**
     * This is the per-inbox status store that onPullMsgEndWithError reads and writes.
     */
    private fun getCacheStore() = clientContext.services.pullStates
}
