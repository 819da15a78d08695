/*
 * Buffers the pull responses and WebSocket notifications for one inbox, and applies them one at a
 * time in a single coroutine. Both enqueue methods go through consumeEvent. It adds the item to
 * its cursor-ordered queue under that queue's mutex, then calls moveToProcessingState, which
 * launches processQueueAndNotify unless a job is already active. Each pass of the loop re-reads
 * the local cursor and takes pull responses before notifications. Each item is saved,
 * acknowledged, advances the cursor, updates conversations, notifies observers on the main
 * dispatcher and is reported. When both queues are drained, the gap flag is published, a pull is
 * requested if a gap was seen, and moveToEmptyState relaunches if items arrived in the meantime.
 */
package receivebuffer

import ack.BatchAckUseCase
import com.bytedance.im.core.internal.utils.SpUtils
import com.bytedance.im.core.internal.utils.ObserverUtils
import com.bytedance.im.core.internal.utils.ResponseMessageParser
import com.bytedance.im.core.internal.utils.SavedMessageHelper
import com.bytedance.im.core.internal.utils.SourceNames
import com.bytedance.im.core.internal.utils.Tracer
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.model.ObserverOptions
import com.bytedance.im.core.proto.MessageBody
import com.bytedance.im.core.model.ConversationStore
import dravivio.PullTimer
import im.center.ConversationCreator
import im.center.LastMessageParser
import im.center.isOldDeltaMessage
import im.core.client.ImClientCore
import im.core.client.MessageProcessResult
import observer.ConversationObserver
import java.util.PriorityQueue
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import usecase.ProcessMessageBodyUseCase
import receivebuffer.ReceiveBuffer.DraviVioRequest
import receivebuffer.ReceiveBuffer.WsNotifyRequest
import receivereport.ReceiveItem
import receivereport.ReceiveReporter

/**
 * 单个 inbox 的消息接收缓冲：按游标顺序消费拉取消息结果与 WebSocket 推送。
 *
 * @param dependencies the runtime dependencies, see [Dependencies]. Production uses
 *   [create] to build a [DefaultDependencies].
 */
class SingleInboxMessageReceiveBuffer(
    private val clientContext: ImClientCore,
    private val inboxId: Int,
    private val dependencies: Dependencies
) : ReceiveBuffer {

    /**
     * Holds the production factory and the two values that the atomic state field can take.
     */
    companion object {

        /**
         * Builds the buffer with DefaultDependencies taken from the client's services. The main
         * dispatcher is fixed to Dispatchers.Main. The draviVio lambda is what invokeDraviVio
         * later calls with (inboxId, triggerType).
         */
        fun create(
            clientContext: ImClientCore,
            inboxId: Int,
            draviVio: (Int, Int) -> Unit,
            userLifecycleScope: CoroutineScope,
            processMessageBodyUseCase: ProcessMessageBodyUseCase,
            batchAckUseCase: BatchAckUseCase
        ): SingleInboxMessageReceiveBuffer {
            return SingleInboxMessageReceiveBuffer(
                clientContext = clientContext,
                inboxId = inboxId,
                dependencies = DefaultDependencies(
                    clientContext = clientContext,
                    mainDispatcher = Dispatchers.Main,
                    userLifecycleScope = userLifecycleScope,
                    processMessageBodyUseCase = processMessageBodyUseCase,
                    batchAckUseCase = batchAckUseCase,
                    observerUtils = clientContext.services.observerUtils,
                    conversationListModel = clientContext.services.conversationStore,
                    internalConversationListModel = clientContext.services.conversationObserver,
                    draviVioFunc = draviVio
                )
            )
        }

        private const val TAG = "SingleInboxMessageReceiveBuffer"

        /** 状态 1: 空置，即消息处理队列都无待处理消息，且不存在待执行的协程 */
        private const val STATE_EMPTY = 0

        /** 状态 2: 消息处理中，即存在正在执行的协程 */
        private const val STATE_PROCESSING = 1
    }

    /** 1. [STATE_EMPTY] */
    private val state = AtomicInteger(STATE_EMPTY)

    /**
     * 通过 queue1(DraviVio 队列) 以及 queue2(WebSocket 队列) 对 RCV_MSG 进行消费
     *
     * 2. [STATE_PROCESSING]. In [processingJob]
     *
     * 使用锁对两个队列的入队和出队进行保护
     */

    private var processingJob: Job? = null

    /**
     * Ensures setCursorSaveTime is written only once, by the first contiguous push, rather than
     * being pushed further out by every later one. Only clear() sets it back to false.
     */
    private val cursorSaveScheduled = AtomicBoolean(false)

    /**
     * Min-heap on next_cursor, with null counted as 0, so the lowest cursor is polled first. For
     * example, responses queued as 120 then 100 are processed as 100 then 120. A null-cursor
     * response sorts first, and processMsgByUserResponse returns at once for it. The 11 is only
     * the initial capacity.
     */
    private val draviVioQueue = PriorityQueue<DraviVioRequest>(11) { left, right ->
        (left.response.next_cursor ?: 0L).compareTo(right.response.next_cursor ?: 0L)
    }

    /** 协程锁，用于同步对 [draviVioQueue] 的入队和出队操作 */
    private val draviVioLock = Mutex()

    /**
     * Same ordering for pushes: the lowest next_cursor is polled first. A null next_cursor sorts
     * as 0, and processNewMsgNotifyAndCheckCursorGap returns false for that push without
     * processing it.
     */
    private val wsNotifyQueue = PriorityQueue<WsNotifyRequest>(11) { left, right ->
        (left.notify.next_cursor ?: 0L).compareTo(right.notify.next_cursor ?: 0L)
    }

    /** 协程锁，用于同步对 [wsNotifyQueue] 的入队和出队操作 */
    private val wsNotifyLock = Mutex()

    /**
     * 将 [request] 入队并交给状态机处理。
     */
    override suspend fun enqueueDraviVioResponse(request: DraviVioRequest) {
        clientContext.logger.info(TAG, "enqueueDraviVioResponse logId ${request.logId}")
        consumeEvent(ConsumeEvent.DraviVioEvent(request))
    }

    /**
     * 将 WebSocket 推送 [request] 入队并交给状态机处理。
     */
    override suspend fun enqueueWsNotify(request: WsNotifyRequest) {
        clientContext.logger.info(TAG, "enqueueWsNotify logId ${request.logId}")
        consumeEvent(ConsumeEvent.WsNotifyEvent(request))
    }

    /**
     * The state is reset first so the next event launches a fresh job. A queue whose lock is held
     * at this moment is cleared once that lock is free. The cursor-save flag is reset so
     * the next contiguous push schedules a save again.
     */
    override fun clear() {
        // Resetting to STATE_EMPTY before cancelling means the compare-and-set in the next
        // moveToProcessingState call from STATE_EMPTY succeeds, and it launches a new job even if
        // the cancelled one has not finished yet.
        state.set(STATE_EMPTY)
        cursorSaveScheduled.set(false)
        // tryLock does not suspend, which lets this non-suspending method clear a free queue at
        // once. Only a busy lock falls back to a coroutine on userLifecycleScope.
        if (draviVioLock.tryLock()) {
            draviVioQueue.clear()
            draviVioLock.unlock()
        } else {
            dependencies.userLifecycleScope.launch { draviVioLock.withLock { draviVioQueue.clear() } }
        }
        if (wsNotifyLock.tryLock()) {
            wsNotifyQueue.clear()
            wsNotifyLock.unlock()
        } else {
            dependencies.userLifecycleScope.launch { wsNotifyLock.withLock { wsNotifyQueue.clear() } }
        }
        // The loop checks coroutineContext.isActive before each item, so a cancelled job stops at
        // the next pass or at its next suspending call.
        processingJob?.cancel()
    }

    /**
     * 状态机的事件入口：事件入队后尝试转入 STATE_PROCESSING。
     */
    private suspend fun consumeEvent(event: ConsumeEvent) {
        // The state is read once here and may change before the transition. moveToProcessingState
        // settles this with its own compare-and-set. In every branch the item is queued before the
        // transition is attempted, so a loop that is already running will find it.
        when (state.get()) {
            STATE_EMPTY -> {
                clientContext.logger.info(TAG, "consumeEvent from STATE_EMPTY")
                when (event) {
                    is ConsumeEvent.DraviVioEvent -> {
                        draviVioLock.withLock { draviVioQueue.add(event.request) }
                        moveToProcessingState(
                            tracer = Tracer("Get By User Requested"),
                            currentState = STATE_EMPTY
                        )
                    }

                    is ConsumeEvent.WsNotifyEvent -> {
                        wsNotifyLock.withLock { wsNotifyQueue.add(event.request) }
                        moveToProcessingState(
                            tracer = Tracer("Websocket Message Received"),
                            currentState = STATE_EMPTY
                        )
                    }
                }
            }

            // Passing STATE_PROCESSING here makes moveToProcessingState return while the job is
            // active, leaving the new item to the running loop. A job is launched only when no
            // active job exists.
            STATE_PROCESSING -> {
                clientContext.logger.info(TAG, "consumeEvent from STATE_PROCESSING")
                when (event) {
                    is ConsumeEvent.DraviVioEvent -> {
                        draviVioLock.withLock { draviVioQueue.add(event.request) }
                        moveToProcessingState(
                            tracer = Tracer("Get By User Requested"),
                            currentState = STATE_PROCESSING
                        )
                    }

                    is ConsumeEvent.WsNotifyEvent -> {
                        wsNotifyLock.withLock { wsNotifyQueue.add(event.request) }
                        moveToProcessingState(
                            tracer = Tracer("Websocket Message Received"),
                            currentState = STATE_PROCESSING
                        )
                    }
                }
            }
        }
    }

    /** 判断两个数据队列是否都为空 */
    private fun isQueueEmpty(): Boolean {
        // Reads both sizes without taking either lock. A stale non-empty answer is tolerated
        // because the loop's poll returns null and the loop simply continues.
        return draviVioQueue.size + wsNotifyQueue.size == 0
    }

    /** 转入 STATE_EMPTY，若转入时两个队列已非空则立即转入 STATE_PROCESSING */
    private suspend fun moveToEmptyState(tracer: Tracer) {
        clientContext.logger.info(
            TAG,
            "moveToEmptyState, queue size ${draviVioQueue.size} ${wsNotifyQueue.size}"
        )
        // This compare-and-set fails harmlessly if clear() already set STATE_EMPTY. The queue
        // re-check that follows covers an event that saw STATE_PROCESSING, returned because the
        // job was still active, and queued its item after the loop's last check.
        state.compareAndSet(STATE_PROCESSING, STATE_EMPTY)
        if (isQueueEmpty().not()) {
            moveToProcessingState(tracer = tracer, currentState = STATE_EMPTY)
        }
    }

    /** 通过 [state] 判断是否为重复调用，若不是，则启动消息处理协程 */
    private suspend fun moveToProcessingState(tracer: Tracer, currentState: Int) {
        clientContext.logger.info(
            TAG,
            "moveToProcessingState, queue size ${draviVioQueue.size} ${wsNotifyQueue.size}"
        )
        // This compare-and-set is the only guard against starting a second job. With currentState
        // STATE_EMPTY it fails once another event has already moved to STATE_PROCESSING; if that
        // job is still active, this call returns, and the running loop picks up the item that was
        // just queued because it re-checks the queues on every pass. With currentState
        // STATE_PROCESSING it returns as well while that job is still active, because the running
        // loop picks up the queued item; otherwise execution falls through to the launch below.
        if (state.compareAndSet(currentState, STATE_PROCESSING).not() || currentState == STATE_PROCESSING) {
            if (processingJob?.isActive == true) {
                clientContext.logger.info(TAG, "moveToProcessingState, duplicate call, return")
                return
            }
        }

        /** 若已有 [processingJob] 未处理完，则取消该任务 */
        if (processingJob?.isActive == true) {
            // This cancel is reached when the compare-and-set from STATE_EMPTY succeeded while a
            // job was still active. When called from moveToEmptyState, that active job is the
            // caller itself, which is finishing, so the new job takes over from it.
            processingJob?.cancel(CancellationException("Duplicated processing job, cancel"))
        }
        clientContext.logger.info(TAG, "moveToProcessingState, before launch")
        // The job runs in userLifecycleScope on ioDispatcher. Its reference is kept so that later
        // calls can test isActive and clear() can cancel it.
        processingJob = dependencies.userLifecycleScope.launch(dependencies.ioDispatcher) {
            processQueueAndNotify(tracer)
        }
    }

    /**
     * 处于 [STATE_PROCESSING] 时的该协程持续处理两种数据，直到所有数据都处理完为止 <br>
     * 1. 处理拉取消息的结果 <br>
     * 2. 处理 WebSocket 推送 <br>
     */
    private suspend fun processQueueAndNotify(tracer: Tracer) {

        clientContext.logger.info(TAG, "processQueueAndNotify, start, tracer ${tracer.traceId}")

        // 标记是否处理过 requestSource 为 0 的拉取结果
        var hasFromInit = false

        // 标记该批请求是否出现 Cursor 数据缺失
        var isCursorGapFound = false

        // 循环处理 Response 数据和 PushFrame 数据，直到两种数据全部处理完毕
        while (!isQueueEmpty() && coroutineContext.isActive) {

            // Re-read on every pass because the previous item may have moved the cursor. For
            // example, a response takes the cursor from 100 to 150; a queued push with next_cursor
            // 140 is then dropped as too old.
            val localCursor = dependencies.messageStore.getCursor(inboxId)
            clientContext.logger.info(TAG, "processQueueAndNotify, loop, localCursor $localCursor")

            // Pull responses take priority, so a notification is polled only when the pull queue
            // is empty at this check.
            if (draviVioQueue.isNotEmpty()) {

                // The poll happens under the lock. A null result, for example when clear() emptied
                // the queue after the size check, re-runs the loop condition instead of processing
                // anything.
                val request = draviVioLock.withLock { draviVioQueue.poll() } ?: continue

                processMsgByUserResponse(request, localCursor)

                // Once set, the flag stays true for the rest of this run; it is only written to
                // the log.
                hasFromInit = hasFromInit || (request.requestSource == 0)
            } else {

                // In the gap expression that follows, the call is evaluated before the OR, so
                // every polled push is processed even after an earlier one in this run reported a
                // gap.
                val notify = wsNotifyLock.withLock { wsNotifyQueue.poll() } ?: continue

                // processNewMsgNotify 返回值表示是否存在漏消息
                isCursorGapFound = processNewMsgNotifyAndCheckCursorGap(
                    tracer, notify, localCursor
                ) || isCursorGapFound
            }
        }

        // The value passed is isCursorGapFound, which is true when any notification polled in this
        // run reported a cursor gap.
        dependencies.setCursorGapFound(isCursorGapFound)

        clientContext.logger.info(
            TAG,
            "moveToProcessingState, finished processing, hasFromInit $hasFromInit " +
                "isCursorGapFound $isCursorGapFound"
        )

        // 若发现漏消息，则触发一次重新拉取任务
        if (isCursorGapFound) {
            // The pull is requested once per run, after every queued item has been handled, not
            // once for each push that reported a gap.
            dependencies.invokeDraviVio(inboxId, 2)
        }

        // The child tracer is what a relaunch from moveToEmptyState passes to its new job.
        moveToEmptyState(tracer = tracer.child())
    }

    /**
     * 处理拉取消息请求。
     *
     * 主要流程：
     * 1. 逐条处理并保存消息。
     * 2. 会话组装：将消息按会话分组，对会话数据生成或更新。
     * 3. 游标提升：本轮没有保存失败时推进 nextCursor，否则记录错误游标。
     * 4. UI 分发：将新消息与旧消息分别通知到 UI 层。
     *
     * @param request 拉取消息的请求。
     * @param localCursor 本地 DB 中保存的 cursor ID。
     */
    private suspend fun processMsgByUserResponse(
        request: DraviVioRequest,
        localCursor: Long
    ) {

        val response = request.response

        // Returning here happens before the timer starts, so this response is not counted, not
        // reported and never ends the pull.
        val nextCursor = response.next_cursor ?: return // 为空则说明数据有错，不做任何处理

        clientContext.logger.info(
            TAG,
            "processMsgByUserResponse, start processing. nextCursor $nextCursor localCursor $localCursor"
        )

        // 校验新消息与本地游标大小， 筛选掉旧消息
        val cursorDiff = nextCursor.compareTo(localCursor)

        // Only a cursor behind the local one is dropped. An equal cursor is still saved and
        // notified, but the stored cursor is not written. For example, with local 200, next 150 is
        // skipped and next 200 is processed without a cursor update.
        if (cursorDiff < 0) {
            clientContext.logger.info(
                TAG,
                "processMsgByUserResponse, nextCursor: $nextCursor, local: $localCursor, inbox:$inboxId response too old"
            )
            return
        }

        request.timer.startProcessing()

        // 将消息根据会话进行分类，由于在一页数据中可能存在多个会话的消息，所以需要按会话分散存放
        val newMessages = mutableMapOf<String, MutableList<SourcedMessage>>() // 新消息的集合
        val oldMessages = mutableMapOf<String, MutableList<SourcedMessage>>() // 旧消息的集合

        // Source 3 is passed to the use case for each message in this response; the SourcedMessage
        // entries below use the same value, so computeMsgSource returns 3 for them.
        val source = 3
        val messageList = ResponseMessageParser.parseMessages(
            response = response,
            clientContext = clientContext,
            logId = request.logId,
            tag = TAG
        )
        // Counts isSaveFailed separately from the outcome. Zero failures is the condition for
        // advancing the cursor and for isNetWorkSuccess.
        var failedToSaveMessages = 0
        // Keeps the last saved message for each conversation, since later messages overwrite
        // earlier ones. For example, A1, B1, A2 gives {A: A2, B: B1}, a conversation count of 2,
        // and two buildOrUpdateConversation calls.
        val conversationMap = mutableMapOf<String, Message2>()
        // Holds only messages that were saved with a non-null savedMessage; each entry carries
        // isNewMsg.
        val ackEntries = mutableListOf<BatchAckUseCase.Entry>()
        // Collected during the loop but reported only after observers have been notified.
        val receiveItems = mutableListOf<ReceiveItem>()

        messageList.forEach { messageBody ->

            // 处理一条消息
            val result = processMessageBody(
                messageBody = messageBody,
                source = source,
                logId = request.logId
            )

            // 根据保存结果更新相应计数器
            if (result.isSaveFailed) { // 保存失败
                failedToSaveMessages++
            }

            // 对于成功保存的消息，将其分类制作到两个 List 中
            val savedMessage = result.savedMessage
            // 保存结果为成功且已保存的消息不为空时，才将消息加入列表
            if (result.outcome is ProcessMessageBodyUseCase.Outcome.Saved && savedMessage != null) {

                // 统计存储的会话 消息 数量
                conversationMap[savedMessage.conversationId] = savedMessage
                ackEntries += BatchAckUseCase.Entry(messageBody, result.isNewMsg)

                // isNewMsg decides which map receives the message; the list for each conversation
                // is created the first time it is needed.
                if (result.isNewMsg) {
                    val messages = newMessages[savedMessage.conversationId] ?: mutableListOf()
                    messages.add(
                        SourcedMessage(
                            message = savedMessage,
                            source = 3
                        )
                    )
                    newMessages[savedMessage.conversationId] = messages
                } else {
                    val messages = oldMessages[savedMessage.conversationId] ?: mutableListOf()
                    messages.add(
                        SourcedMessage(
                            message = savedMessage,
                            source = 3
                        )
                    )
                    oldMessages[savedMessage.conversationId] = messages
                }
            }

            // 更新计时器中的计数
            if (result.hasError) {
                // The timer counts by hasError, which is separate from isSaveFailed, so its totals
                // can differ from failedToSaveMessages.
                request.timer.errorCount = request.timer.errorCount + 1
            } else {
                val successCount = request.timer.successCount
                request.timer.successCount = successCount + 1
            }

            // receivedAt falls back from the saved message's createdAt to the body's create_time,
            // then to 0. The uuid falls back to an empty string when nothing was saved.
            receiveItems += ReceiveItem(
                msgUuid = result.savedMessage?.uuid ?: "",
                receivedAt = result.savedMessage?.createdAt ?: messageBody.create_time ?: 0L,
                mappedResult = ReceiveReporter.Mapper.fromResult(result),
                isNewMessage = result.isNewMsg,
                messageBody = messageBody
            )
        }

        request.timer.conversationCount = conversationMap.size
        request.timer.recordProcessing()

        // Batch ack happens only for requestSource 2 and only when at least one message was saved.
        // The third argument is false here, while the push path passes true.
        if (request.requestSource == 2 && ackEntries.isNotEmpty()) {
            dependencies.batchAckUseCase.ack(ackEntries, inboxId, false)
        }

        // 打印请求数量、保存消息数量、会话列表更新数量
        clientContext.logger.info(
            TAG,
            "processMsgByUserResponse, finished saving. original size ${messageList.size}, " +
                "failedToSaveMessages $failedToSaveMessages, conversation size ${conversationMap.size}"
        )

        // 更新 Cursor 标记
        if (cursorDiff > 0) {
            // The cursor is written only when it moves forward and every message saved. For
            // example, with local 100, next 150 and one failure, the cursor stays at 100 and the
            // failure is recorded against 150 instead.
            if (failedToSaveMessages == 0) {
                // 只有当没有未成功存储的消息时，才更新
                dependencies.messageStore.updateCursor(inboxId, nextCursor)
            } else if (failedToSaveMessages > 0) {
                // 若本批次内存在消息处理失败的，则记录或更新当前位置的失败次数
                recordErrorCursorOrSkip(
                    nextCursor = nextCursor,
                    localCursor = localCursor
                )
            }
        }

        // Conversations are built or updated after the cursor decision, with badge count 0, once
        // for each conversation in the page.
        conversationMap.forEach { (_, message) -> buildOrUpdateConversation(message, 0) }

        request.timer.recordBlocking()

        // 通知 UI 面板
        val tracer = Tracer("Inbox Receive Buffer")
        // New messages are notified before old ones, and each call switches to the main dispatcher
        // on its own.
        notifyMsgListObservers(
            tracer = tracer.child(),
            map = newMessages,
            isNew = true
        )

        notifyMsgListObservers(
            tracer = tracer.child(),
            map = oldMessages,
            isNew = false
        )

        // Despite its name, this value reflects save failures, not the network request.
        val isNetWorkSuccess = failedToSaveMessages == 0
        // A null has_more counts as false, so the pull is treated as finished.
        val hasMore = request.response.has_more ?: false // 是否还有更多消息待拉取

        request.timer.recordNetwork(isNetWorkSuccess, hasMore)

        // 队列已空且没有更多消息时，结束本次拉取
        if (draviVioQueue.isEmpty() && hasMore.not()) {
            // The end of a pull fires only when no further response is queued (read without the
            // lock) and has_more is false. A response dropped earlier as too old or cursorless
            // never reaches this point.
            onPullMessagesEnd(
                requestSource = request.requestSource,
                timer = request.timer,
                extras = null
            )
        }

        // Each message is reported with source "http_" followed by the name that SourceNames gives
        // for requestSource.
        receiveItems.forEach { item ->
            reportReceiveResult(
                msgUuid = item.msgUuid,
                messageBody = item.messageBody,
                receivedAt = item.receivedAt,
                requestReceiveTime = request.receiveTime,
                logId = request.logId,
                source = "http_${SourceNames.nameOf(request.requestSource)}",
                mappedResult = item.mappedResult,
                isNewMessage = item.isNewMessage
            )
        }
    }

    /**
     * 每次拉取消息请求结束的回调，记录相关统计数据埋点
     * @param requestSource 请求的数据来源
     * @param timer 计时器，用于统计并记录拉取消息不同阶段的耗时
     * @param extras 额外数据，用于从外部向埋点中附加请求参数
     */
    private suspend fun onPullMessagesEnd(
        requestSource: Int,
        timer: PullTimer,
        extras: Map<String, Any>?
    ) {
        // 上报拉取消息结束时的每个 inbox 的状态
        if (clientContext.config.recordReceiveSnapshotInSp) {
            // The cursor in the snapshot is read back from preferences, so it includes any update
            // made while processing this response.
            recordMsgPerUserSnapshot(
                inboxId = inboxId,
                nextCursor = clientContext.services.preferences.getCursor(inboxId),
                convCount = timer.conversationCount,
                msgCount = timer.total,
                isSuccess = timer.isValid,
                errorMsg = "failed for inbox$inboxId, reason $requestSource",
                logId = timer.traceId
            )
        }
        // 判断是否出现拉取消息游标错乱
        if (dependencies.hasErrorCursor(inboxId).not()) {
            // 只有当没有出现拉取消息游标错乱问题时，才安全更新拉取消息的状态
            val state = if (timer.isValid) {
                1
            } else {
                2
            }
            // The pull state is written only when no error cursor is recorded; it is 1 when the
            // timer is valid and 2 otherwise. The error cursor is reset right after, whichever
            // branch ran.
            dependencies.updateCursorState(inboxId, state)
        }
        // 重置错误游标
        dependencies.resetErrorCursor(inboxId)

        // Observer callbacks run on the main dispatcher; onInitPullSuccess is called only for
        // requestSource 0.
        withContext(dependencies.mainDispatcher) {
            if (requestSource == 0) {
                clientContext.services.observerUtils.onInitPullSuccess(inboxId)
            }
            clientContext.services.observerUtils.onPullEnd(timer.isValid)
        }

        // A null extras map gives just the error_code entry, and any error_code key already in
        // extras is replaced by timer.status.
        val extras2 = extras.orEmpty() + ("error_code" to timer.status) // 额外参数补充

        // 通知拉取消息耗时报表
        clientContext.services.messageService.onPullEnd(
            inboxId,
            timer.isValid,
            timer.duration,
            timer.total,
            requestSource,
            extras2
        )

        // This per-inbox onPullEnd runs on the caller's dispatcher, after the main-dispatcher
        // block has finished.
        clientContext.services.observerUtils.onPullEnd(inboxId, timer.isValid)
    }

    /** 记录拉取消息结束时的快照 */
    private fun recordMsgPerUserSnapshot(
        inboxId: Int,
        nextCursor: Long,
        convCount: Int,
        msgCount: Int,
        isSuccess: Boolean,
        errorMsg: String,
        logId: String
    ) {
        // Runs as a separate coroutine without being awaited, so the timestamp is taken when it
        // runs. The map's toString() text is what gets stored.
        dependencies.userLifecycleScope.launch {
            val snapshot = mapOf(
                "timestamp" to "${clientContext.currentTimeMs}",
                "next_cursor" to "$nextCursor",
                "conv_count" to "$convCount",
                "msg_count" to "$msgCount",
                "is_success" to "$isSuccess",
                "error_msg" to errorMsg,
                "log_id" to logId
            ).toString()
            clientContext.services.preferences.saveMsgPerUserSnapshot(inboxId, snapshot)
        }
    }

    /**
     * @param request WebSocket 推送请求
     * @param localCursor 本地 DB 中保存的 cursor ID
     *
     * @return 是否发现 cursor gap
     */
    private suspend fun processNewMsgNotifyAndCheckCursorGap(
        tracer: Tracer,
        request: WsNotifyRequest,
        localCursor: Long
    ): Boolean {

        val response = request.notify

        // A push missing next_cursor or a message body returns false before anything is recorded
        // or reported.
        val nextCursor = response.next_cursor ?: return false // 数据有错，不做任何处理
        val messageBody = response.message ?: return false // 数据有错，不做任何处理
        // A null previous_cursor becomes 0, which the zero check below treats as a gap.
        val prevCursor = response.previous_cursor ?: 0L

        clientContext.logger.info(
            TAG, "processNewMsgNotify, start processing. prevCursor $prevCursor nextCursor $nextCursor " +
                "localCursor $localCursor"
        )

        // 上报行为
        if (clientContext.config.recordReceiveSnapshotInSp) {
            // Recorded before any filtering, so pushes dropped below are recorded too. msgId is -1
            // when server_message_id is absent.
            recordNewMsgNotifyInSP(
                inboxId = inboxId,
                nextCursor = nextCursor,
                msgId = messageBody.server_message_id ?: -1L
            )
        }

        // 当 cursor 为 0 时，属于 cursor 有问题，丢弃
        if (prevCursor == 0L) {
            // A push with a zero previous cursor is reported as CURSOR_IS_ZERO and not saved;
            // returning true makes the run request a pull.
            reportReceiveResult(
                msgUuid = "",
                messageBody = messageBody,
                receivedAt = messageBody.create_time ?: 0L,
                requestReceiveTime = request.receiveTime,
                logId = request.logId,
                source = "ws",
                mappedResult = MessageProcessResult.CURSOR_IS_ZERO,
                isNewMessage = false
            )

            // 视为发现 cursor gap
            return true
        }

        // 根据 nextCursor 判断消息是否已经处理过，筛选掉旧消息
        if (nextCursor <= localCursor) {
            // For example, with local 150 and next 140 the push is reported as too old and no gap
            // is signalled.
            reportReceiveResult(
                msgUuid = "",
                messageBody = messageBody,
                receivedAt = messageBody.create_time ?: 0L,
                requestReceiveTime = request.receiveTime,
                logId = request.logId,
                source = "ws",
                mappedResult = MessageProcessResult.CURSOR_TOO_OLD,
                isNewMessage = false
            )
            return false
        }

        // 当本地 cursor 落后于远端（prevCursor > localCursor）时，丢弃此条
        if (messageBody.isOldDeltaMessage() && prevCursor > localCursor) {
            // For example, with local 100, prev 120 and an old-delta message, the push is dropped
            // as CURSOR_TOO_NEW and flagged as a gap. A non-old-delta push with the same cursors
            // is still saved below.
            reportReceiveResult(
                msgUuid = "",
                messageBody = messageBody,
                receivedAt = messageBody.create_time ?: 0L,
                requestReceiveTime = request.receiveTime,
                logId = request.logId,
                source = "ws",
                mappedResult = MessageProcessResult.CURSOR_TOO_NEW,
                isNewMessage = false
            )
            return true
        }

        // Source 0 marks this as a push; a stranger promotion with this source also triggers a
        // pull. The ack that follows is sent whatever the outcome, with shouldAddUnreadCount only
        // for a new, saved message that has a saved copy.
        val result = processMessageBody(
            messageBody = messageBody,
            source = 0,
            logId = request.logId
        )

        // 确认该条消息
        dependencies.batchAckUseCase.ack(
            listOf(
                BatchAckUseCase.Entry(
                    messageBody = messageBody,
                    shouldAddUnreadCount = result.isNewMsg && result.outcome is ProcessMessageBodyUseCase.Outcome.Saved && result.savedMessage != null
                )
            ),
            inboxId,
            true
        )

        clientContext.logger.info(
            TAG,
            "processNewMsgNotify, save. result: isSuccess ${result.outcome} isNewMsg ${result.isNewMsg} savedMsg null ${result.savedMessage == null}"
        )

        // 更新 DB 游标值
        if ((result.outcome is ProcessMessageBodyUseCase.Outcome.Saved || result.hasError) &&
            prevCursor == localCursor &&
            nextCursor > localCursor
        ) {
            // The cursor moves only for a contiguous push that was saved or reported an error. For
            // example, with local 100, prev 100 and next 101, the cursor becomes 101 and a delayed
            // save is scheduled.
            dependencies.messageStore.updateCursor(inboxId, nextCursor)
            scheduleCursorSave()
        }

        val savedMessage = result.savedMessage
        // The conversation is built or updated with the push's badge_count (null becomes 0), and
        // the message is notified with msgSource 0.
        if (result.outcome is ProcessMessageBodyUseCase.Outcome.Saved && savedMessage != null) {

            buildOrUpdateConversation(
                savedMessage = savedMessage,
                badgeCount = response.badge_count ?: 0
            )

            // 通知 UI 面板
            notifySingleMsgObservers(
                tracer = tracer.child(),
                message = savedMessage,
                isNew = result.isNewMsg,
                msgSource = 0
            )
        }

        // 上报消息接收情况
        reportReceiveResult(
            msgUuid = result.savedMessage?.uuid ?: "",
            messageBody = messageBody,
            receivedAt = result.savedMessage?.createdAt ?: messageBody.create_time ?: 0L,
            requestReceiveTime = request.receiveTime,
            logId = request.logId,
            source = "ws",
            mappedResult = ReceiveReporter.Mapper.fromResult(result),
            isNewMessage = result.isNewMsg
        )

        // Compared against the cursor from before this push, so a contiguous push returns false.
        // For example, prev 120 with local 100 saves the message, leaves the cursor alone and
        // reports a gap.
        return (prevCursor != localCursor)
    }

    private fun recordNewMsgNotifyInSP(
        inboxId: Int,
        nextCursor: Long,
        msgId: Long
    ) {
        // Fire-and-forget like the pull snapshot; the map's toString() text is stored per inbox.
        dependencies.userLifecycleScope.launch {
            val map = mapOf(
                "timestamp" to "${clientContext.currentTimeMs}",
                "next_cursor" to "$nextCursor",
                "msg_id" to "$msgId"
            )
            dependencies.messageStore.saveNewMsgNotifyRecord(inboxId, map.toString())
        }
    }

    /**
     * 处理一条消息 [MessageBody]；陌生人消息升级时不经过消息处理用例，直接返回结果
     */
    private fun processMessageBody(
        messageBody: MessageBody,
        source: Int,
        logId: String
    ): ProcessMessageBodyUseCase.Result {
        val messageStrangerInterceptor = clientContext.services.strangerInterceptor
        // A stranger promotion is handed to the interceptor instead of the use case.
        return if (messageStrangerInterceptor.isStrangerPromotion(messageBody)) {
            messageStrangerInterceptor.promote(inboxId, messageBody)
            if (source == 0) {
                // Pull trigger 12 is requested only on the push path, where source is 0.
                dependencies.invokeDraviVio(inboxId, 12)
            }
            clientContext.logger.info(TAG, "processMessageBody, stranger promotion")
            // The result is built directly with the Saved outcome instead of coming from the use
            // case.
            ProcessMessageBodyUseCase.Result(
                ProcessMessageBodyUseCase.Outcome.Saved,
                null,
                false,
                true
            )
        } else {
            // The pull log id is passed to the use case in extras under "s:get_msg_log_id".
            dependencies.processMessageBodyUseCase.process(
                messageBody = messageBody,
                msgSource = source,
                extras = mapOf("s:get_msg_log_id" to logId)
            )
        }
    }

    /**
     * 在 DB 中记录存储失败的游标及其失败次数:
     * - 没有记录或记录的游标不同时，记录当前 nextCursor，计数为 1
     * - 同一游标失败已达 2 次且 nextCursor 大于本地游标时，跳过该游标
     * - 否则计数 + 1
     */
    private fun recordErrorCursorOrSkip(nextCursor: Long, localCursor: Long) {

        // 获取 DB 中记录的上一批消息的存储失败游标
        val dbErrorCursor = dependencies.messageStore.getErrorCursor(inboxId)

        // 当本地没有存储过游标记录时，记录游标值进 DB
        if (dbErrorCursor == null) {

            clientContext.logger.info(TAG, "recordErrorCursorOrSkip, set error cursor $nextCursor")

            // No record yet, so the failure count starts at 1 for this cursor.
            dependencies.messageStore.setErrorCursor(inboxId, nextCursor, 1)
            return
        }

        val dbCursor = dbErrorCursor.first
        val dbErrorCount = dbErrorCursor.second
        when {
            // 若记录的游标值为空，则更新此条错误游标
            dbCursor == null -> {

                clientContext.logger.info(
                    TAG,
                    "recordErrorCursorOrSkip, update error cursor $nextCursor"
                )
                // A record without a cursor is replaced by this cursor with count 1.
                dependencies.messageStore.setErrorCursor(inboxId, nextCursor, 1)
            }
            dbCursor != nextCursor -> {

                clientContext.logger.info(
                    TAG,
                    "recordErrorCursorOrSkip, update error cursor $nextCursor"
                )
                // A failure at a different cursor restarts the count at 1 for the new cursor.
                dependencies.messageStore.setErrorCursor(inboxId, nextCursor, 1)
            }

            else -> {
                // 此批 cursor 存在过拉取失败的记录
                if (dbErrorCount >= 2 && nextCursor > localCursor) {
                    clientContext.logger.info(
                        TAG,
                        "recordErrorCursorOrSkip, skip error cursor $nextCursor"
                    )
                    // For example, failures at cursor 150 give count 1 on the first call and 2 on
                    // the second; the third call reaches this branch and moves the cursor to 150
                    // without touching the error record.
                    dependencies.messageStore.updateCursor(inboxId, nextCursor)
                } else {
                    clientContext.logger.info(
                        TAG,
                        "recordErrorCursorOrSkip, increment error cursor $nextCursor"
                    )

                    // 否则增加错误次数
                    dependencies.messageStore.setErrorCursor(inboxId, nextCursor, dbErrorCount + 1)
                }
            }
        }
    }

    /**
     * 上报消息接收结果。
     *
     * @param messageBody 消息的内容。
     * @param receivedAt 消息的创建时间戳。
     * @param requestReceiveTime 请求的接收时间戳。
     * @param source 消息来源
     * @param mappedResult 消息的处理结果。
     * @param isNewMessage 消息是否是新消息。
     */
    private fun reportReceiveResult(
        msgUuid: String,
        messageBody: MessageBody,
        receivedAt: Long,
        requestReceiveTime: Long,
        logId: String,
        source: String,
        mappedResult: MessageProcessResult,
        isNewMessage: Boolean
    ) {
        // Two latencies are reported, now minus request receipt and now minus message time. For
        // example, now 10000, request 9400 and created 9000 give 600 and 1000.
        val now = clientContext.currentTimeMs
        val reporter = clientContext.services.receiveReporter
        reporter.report(
            now - requestReceiveTime,
            now - receivedAt,
            msgUuid,
            messageBody.server_message_id ?: 0L,
            messageBody.message_type ?: 0,
            messageBody.conversation_id.orEmpty(),
            logId,
            source,
            mappedResult,
            isNewMessage
        )
    }

    /**
     * 根据消息来构建会话（如果已有会话，则更新它）<br>
     * <p>
     * [badgeCount] 用于设置小红点
     */
    private fun buildOrUpdateConversation(savedMessage: Message2, badgeCount: Int) {

        // Three paths follow: a complete stored conversation is updated; a missing one is created;
        // a temporary, waiting-for-info or zero-index one is reused as it is.
        val foundConversation = dependencies.findConversation(savedMessage.conversationId)

        if (foundConversation != null &&
            !foundConversation.isWaitingInfo &&
            !foundConversation.isTemp &&
            foundConversation.lastMessageIndex > 0
        ) { // 会话信息已存在于数据库, 更新即可
            // A conversation counts as complete only if it is not waiting for info, not temporary,
            // and has lastMessageIndex above 0.
            dependencies.updateConversation(
                conversation = foundConversation,
                lastMessage = savedMessage,
                badgeCount = badgeCount
            )
            clientContext.logger.info(TAG, "buildOrUpdateConversation, sync update. conv id: ${foundConversation.conversationId}")
        } else {

            val targetConversation = if (foundConversation == null) {
                clientContext.logger.info(TAG, "buildOrUpdateConversation, sync build. conv id: ${savedMessage.conversationId}")
                dependencies.createConversation(
                    inboxId = inboxId,
                    conversationId = savedMessage.conversationId,
                    conversationShortId = savedMessage.conversationShortId,
                    conversationType = savedMessage.conversationType,
                    createdAt = savedMessage.createdAt,
                    badgeCount = badgeCount,
                    lastMessage = savedMessage
                )
            } else {
                foundConversation
            }
            clientContext.logger.info(TAG, "buildOrUpdateConversation, add wait. conv id: ${savedMessage.conversationId}")
            // The waiting message is added only for a conversation that was just created or is
            // temporary, not for one that is only waiting for info.
            if (foundConversation == null || foundConversation.isTemp) {
                dependencies.addWaitingMessage(inboxId, savedMessage)
            }
            // When skipWaitingConversationUpdate is on, created or incomplete conversations are
            // left without the last-message update.
            if (clientContext.config.receiveConfig.skipWaitingConversationUpdate().not()) {
                clientContext.logger.info(TAG, "buildOrUpdateConversation, sync update. conv id: ${savedMessage.conversationId}")
                targetConversation?.let { dependencies.updateConversation(it, savedMessage, badgeCount) }
            }
        }
    }

    /** 安排一次游标存储，已安排过则不再重复 */
    private fun scheduleCursorSave() {
        // The deadline is the wall clock plus the configured delay; for example, now 1_000_000
        // with a delay of 5000 gives 1_005_000.
        if (!cursorSaveScheduled.get()) {
            dependencies.messageStore.setCursorSaveTime(
                inboxId,
                System.currentTimeMillis() + clientContext.config.receiveConfig.cursorSaveConfig().delayMillis()
            )
            cursorSaveScheduled.set(true)
        }
    }

    /**
     * 像 UI 层传递消息更新情况
     *
     * @param map 所有要传送的消息对应的会话映射集合
     * @param isNew 所有消息是否全部是新消息
     */
    private suspend fun notifyMsgListObservers(
        tracer: Tracer,
        map: Map<String, List<SourcedMessage>>,
        isNew: Boolean
    ) {

        // 快速结束回调
        if (map.isEmpty()) {
            // An empty map returns before any switch to the main dispatcher.
            clientContext.logger.info(TAG, "notifyMsgListObservers empty, isNew $isNew")
            return
        }

        // All per-conversation observer work, lookups and monitor calls run on mainDispatcher.
        withContext(dependencies.mainDispatcher) {
            map.forEach {

                val conversationId = it.key
                val messageList = it.value

                /* 计算该会话消息的来源 */
                val msgSource = computeMsgSource(messageList)

                // Observers receive plain messages; the source wrapper is used only to compute
                // msgSource.
                val megList = messageList.map { info -> info.message }

                clientContext.logger.info(
                    TAG,
                    "notifyMsgListObservers, messageList ${megList.size} " +
                        "isNew $isNew msgSource $msgSource"
                )

                // 消息列表更新
                if (isNew) {
                    dependencies.observerUtils.onNewMessageList(conversationId, megList, msgSource, ObserverOptions())
                } else {
                    dependencies.observerUtils.onUpdateMessageList(tracer.child(), conversationId, megList, emptyMap(), msgSource)
                }

                // conversationListModel is checked first and findConversation second; in
                // DefaultDependencies both read services.conversationStore.
                var conversation = dependencies.conversationListModel.getConversation(conversationId)

                if (conversation == null) {
                    conversation = dependencies.findConversation(conversationId)
                }

                // A found conversation is published unless it is temporary or waiting for info
                // while skipWaitingConversationUpdate is on.
                if (conversation != null && (
                        (conversation.isTemp || conversation.isWaitingInfo) &&
                            clientContext.config.receiveConfig.skipWaitingConversationUpdate()
                        ).not()
                ) {
                    // 会话列表更新
                    dependencies.internalConversationListModel.onUpdateConversation(conversation, 2)
                }

                /* 只对新消息提交已保存的消息 */
                if (isNew) {
                    // Only messages for which findSavedMessage returns a copy are passed on, and
                    // it is that copy that the monitor receives.
                    val savedMessages = ArrayList<Message2>()
                    for (message in megList) {
                        dependencies.findSavedMessage(message)?.let {
                            savedMessages.add(it)
                        }
                    }
                    if (savedMessages.isNotEmpty()) {
                        clientContext.services.monitor.onMessagesReceived(savedMessages)
                    }
                }
            }
        }
    }

    /**
     * 像 UI 层传递消息更新情况
     *
     * @param message 单条消息
     * @param isNew 这条消息是否是新消息
     */
    private suspend fun notifySingleMsgObservers(
        tracer: Tracer,
        message: Message2,
        isNew: Boolean,
        msgSource: Int
    ) {
        // The same observer steps as the list version, for one push message with its own
        // msgSource.
        withContext(dependencies.mainDispatcher) {
            clientContext.logger.info(
                TAG,
                "notifyMsgListObservers, message ${message.msgId} isNew $isNew msgSource $msgSource"
            )
            if (isNew) {
                dependencies.observerUtils.onNewMessages(listOf(message), msgSource, ObserverOptions())
            } else {
                dependencies.observerUtils.onUpdateMessages(tracer.child(), listOf(message), msgSource)
            }

            var conversation =
                dependencies.conversationListModel.getConversation(message.conversationId)

            if (conversation == null) {
                conversation = dependencies.findConversation(message.conversationId)
            }

            if (conversation != null && (
                    (conversation.isTemp || conversation.isWaitingInfo) &&
                        clientContext.config.receiveConfig.skipWaitingConversationUpdate()
                    ).not()
            ) {
                dependencies.internalConversationListModel.onUpdateConversation(conversation, 2)
            }

            /* 只对新消息提交已保存的消息 */
            if (isNew && dependencies.findSavedMessage(message) != null) {
                // Unlike the list version, this passes the original message after checking that a
                // saved copy exists.
                clientContext.services.monitor.onMessagesReceived(listOf(message))
            }
        }
    }

    /**
     * 计算消息的来源。当一条会话包含多条消息时，有任何一条来源为 0 时返回 0，否则返回 3
     */
    private fun computeMsgSource(messageList: List<SourcedMessage>): Int {

        // In this file every SourcedMessage is built with source 3, so this returns 3 for the
        // lists it receives here.
        val source = messageList.firstOrNull { it.source == 0 }

        return if (source != null) 0 else 3
    }

    /**
     * 依赖抽象：所有阶段都通过此接口注入，默认生产实现为 [DefaultDependencies]。
     *
     *  - [ioDispatcher] 消息处理协程运行的调度器。
     *  - [mainDispatcher] observer 通知与会话列表更新切换到的调度器。
     *  - [userLifecycleScope] 启动协程所用的作用域。
     */
    interface Dependencies {

        /**
         * Calls to ioDispatcher are resolved each time a job is launched.
         */
        val ioDispatcher: CoroutineDispatcher
        val mainDispatcher: CoroutineDispatcher

        val processMessageBodyUseCase: ProcessMessageBodyUseCase
        val batchAckUseCase: BatchAckUseCase
        /**
         * Used with trigger 2 after a cursor gap and trigger 12 after a stranger promotion from a
         * push.
         */
        fun invokeDraviVio(inboxId: Int, triggerType: Int)
        val observerUtils: ObserverUtils
        val conversationListModel: ConversationStore
        val internalConversationListModel: ConversationObserver
        /**
         * Holds the stored cursor, the error-cursor record, the cursor save time and the push
         * records for each inbox.
         */
        val messageStore: SpUtils

        // 状态协调
        fun hasErrorCursor(inboxId: Int): Boolean
        fun resetErrorCursor(inboxId: Int)
        fun updateCursorState(inboxId: Int, state: Int)
        /**
         * Called once at the end of every processing run with that run's result.
         */
        fun setCursorGapFound(found: Boolean)
        fun addWaitingMessage(inboxId: Int, message: Message2)

        // 会话
        fun findConversation(conversationId: String): Conversation?
        fun createConversation(
            inboxId: Int,
            conversationId: String,
            conversationShortId: Long,
            conversationType: Int,
            createdAt: Long,
            badgeCount: Int,
            lastMessage: Message2
        ): Conversation

        fun updateConversation(conversation: Conversation, lastMessage: Message2, badgeCount: Int)

        /**
         * A non-null return is the condition for handing a message to the monitor.
         */
        fun findSavedMessage(message: Message2): Message2?

        val userLifecycleScope: CoroutineScope
    }

    /** 默认依赖实现 */
    private class DefaultDependencies(
        private val clientContext: ImClientCore,
        override val mainDispatcher: CoroutineDispatcher,
        override val userLifecycleScope: CoroutineScope,
        override val processMessageBodyUseCase: ProcessMessageBodyUseCase,
        override val batchAckUseCase: BatchAckUseCase,
        override val observerUtils: ObserverUtils,
        override val conversationListModel: ConversationStore,
        override val internalConversationListModel: ConversationObserver,
        private val draviVioFunc: (Int, Int) -> Unit,
    ) : Dependencies {
        /**
         * Read on every access, so each launch uses whatever dispatcher lockHelper returns at that
         * moment.
         */
        override val ioDispatcher: CoroutineDispatcher
            get() = clientContext.lockHelper.dispatcher
        /**
         * The same preferences object that onPullMessagesEnd reads directly for the snapshot
         * cursor.
         */
        override val messageStore: SpUtils
            get() = clientContext.services.preferences

        override fun invokeDraviVio(inboxId: Int, triggerType: Int) {
            draviVioFunc(inboxId, triggerType)
        }
        override fun resetErrorCursor(inboxId: Int) {
            clientContext.services.preferences.resetErrorCursor(inboxId)
        }

        override fun updateCursorState(inboxId: Int, state: Int) {
            clientContext.services.pullStates.setStatus(inboxId, state)
        }

        override fun setCursorGapFound(found: Boolean) {
            clientContext.services.pullStates.setCursorGapFound(found)
        }

        override fun addWaitingMessage(inboxId: Int, message: Message2) {
            clientContext.services.pullStates.addWaitingMessage(inboxId, message)
        }

        override fun hasErrorCursor(inboxId: Int): Boolean =
            clientContext.services.preferences.hasErrorCursor(inboxId)

        override fun findConversation(conversationId: String): Conversation? {
            return clientContext.services.conversationStore.getConversation(conversationId)
        }

        override fun createConversation(
            inboxId: Int,
            conversationId: String,
            conversationShortId: Long,
            conversationType: Int,
            createdAt: Long,
            badgeCount: Int,
            lastMessage: Message2
        ): Conversation {
            // The conversation id, short id, type and creation time are taken from lastMessage.
            // The only caller passes those same fields of savedMessage, so the values match.
            return ConversationCreator.createConversation(
                clientContext,
                inboxId,
                lastMessage.conversationId,
                lastMessage.conversationShortId,
                lastMessage.conversationType,
                lastMessage.createdAt,
                badgeCount,
                lastMessage
            )
        }

        override fun updateConversation(conversation: Conversation, lastMessage: Message2, badgeCount: Int) {
            // Updates both the conversation's last message and its badge count in one call.
            LastMessageParser.updateLastMessage(clientContext, conversation, lastMessage, badgeCount)
        }

        override fun findSavedMessage(message: Message2): Message2? {
            return SavedMessageHelper.findSavedMessage(clientContext, message)
        }
    }
}
