/*
 * Sends one outgoing chat message from start to finish. It saves the message, refreshes the
 * conversation's shown last message, builds a SEND_MESSAGE request and runs it through a SendQueue
 * keyed by the message uuid. It then writes the server's verdict back to the database and reports
 * analytics. Each call creates its own SendMessageTracker and passes it through every step. The
 * tracker collects phase timings, error codes and the server log id, and is read at the end to
 * build the failure ImRequestException and the event report. If the server says the target
 * conversation is missing, it is recreated at most once per instance and send is run again.
 */
package im.send

import com.bytedance.im.core.internal.utils.AttachmentUtils
import com.bytedance.im.core.internal.utils.JsonUtils
import com.bytedance.im.core.internal.utils.CommonRequestUtils
import com.bytedance.im.core.internal.utils.UserCache
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.ConversationIdUtils
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.model.SendMsgMetrics
import com.bytedance.im.core.model.IMError
import com.bytedance.im.core.proto.IMCMD
import com.bytedance.im.core.proto.ReferencedMessageInfo
import com.bytedance.im.core.proto.Request
import com.bytedance.im.core.proto.RequestBody
import com.bytedance.im.core.proto.SendMessageRequestBody
import com.bytedance.im.core.proto.SendMessageResponseBody
import com.bytedance.im.core.proto.SendMessageStatus
import com.bytedance.im.core.proto.StatusCode
import im.report.EventReporter
import fetcher.FetchException
import fetcher.FetchRequest
import fetcher.RemoteFetcher
import im.callback.Listener
import im.core.client.ImClientCore
import im.core.client.SendQueue
import im.core.client.DefaultError
import im.core.client.Failure
import im.core.client.StatusCodes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okio.ByteString
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import java.util.concurrent.CancellationException

class SendMsgUseCase(
    private val remoteFetcher: RemoteFetcher,
    private val clientContext: ImClientCore
) {
    /**
     * Shared store reused throughout: draftService holds the message rows and syncService holds
     * the serialised reference info.
     */
    private val daoContainer = clientContext.services.imServices.container

    @Volatile
    private var conversationRecreated = false

    /**
     * Resends a message that is already stored. It skips saving, the last-shown-message update and
     * the start-of-send monitor report. The request-sent and notify-done marks are set at once so
     * the tracker still holds every phase it needs.
     */
    suspend fun retrySendMessageFromColdStart(
        msg: Message2,
        f: SendQueue<SendMessageResponseBody?>
    ): Result<Message2> {
        val tracker = SendMessageTracker(clientContext, SendMsgMetrics())
        tracker.markSendStart()

        val conv = clientContext.services.conversationDao.loadConversation(msg.conversationId, true)
        // Unlike send, this failure neither sets the message status nor reports to the monitor.
        if (conv == null) {
            return Result.failure(ImRequestException("local conv null", -1017, -1, -1L, "", ""))
        }
        tracker.markRequestSent()
        tracker.markNotifyDone()

        return sendMessageOverNetwork(
            msg,
            f,
            conv,
            tracker
        )
    }

    /**
     * Order matters here. The status is set to 1 before the save so the stored row carries it. The
     * save must succeed before the conversation is looked up, and the UI is updated before any
     * network work begins.
     */
    suspend fun send(msg: Message2, f: SendQueue<SendMessageResponseBody?>): Result<Message2> {
        val tracker = SendMessageTracker(clientContext, SendMsgMetrics())
        msg.msgStatus = 1
        clientContext.logger.info("SendMsgUseCase", "send message start with msg uuid: ${msg.uuid}")
        tracker.markSendStart()
        val saveSuccess = saveMsgToDb(msg)
        tracker.markRequestSent()
        // markMsgAsFailAndNotify only sets status 3 on the in-memory object. The row written by
        // saveMsgToDb keeps status 1 in this path.
        if (!saveSuccess) {
            markMsgAsFailAndNotify(msg, -3001, tracker)
            return Result.failure(ImRequestException("update message in db failed", -3001, -1, -1L, "", ""))
        }
        val dbConv = clientContext.services.conversationDao.getConversation(msg.conversationId)
        // 开启时改为从数据库读取会话
        val conv = dbConv?.let {
            if (clientContext.config.messageConfig.isEnabled) {
                clientContext.services.conversationDao.loadConversation(msg.conversationId, true)
            } else {
                it
            }
        }
        if (conv == null) {
            markMsgAsFailAndNotify(msg, -1017, tracker)
            return Result.failure(ImRequestException("local conv null", -1017, -1, -1L, "", ""))
        }
        // 更新会话最新消息状态
        withContext(Dispatchers.Main) {
            updateLastShowMessage(conv, msg)
            clientContext.services.monitor.reportSendResult(
                StatusCodes.OK,
                msg,
                tracker.metrics
            )
        }
        tracker.markNotifyDone()
        return sendMessageOverNetwork(
            msg,
            f,
            conv,
            tracker
        )
    }

    /**
     * Builds the request, runs it through the queue and turns any exception into a null body. The
     * outcome is then written onto a fresh copy of the message from the database, saved, reported,
     * and returned as a Result. Every failure comes back as Result.failure, except cancellation,
     * which is thrown.
     */
    internal suspend fun sendMessageOverNetwork(
        msg: Message2,
        responseFetcher: SendQueue<SendMessageResponseBody?>,
        conv: Conversation,
        tracker: SendMessageTracker
    ): Result<Message2> {
        tracker.markAfsStart()
        val httpReq = buildSendRequest(msg, conv)
        val fetchRequest = FetchRequest(httpReq)
        val sendBody: SendMessageResponseBody? = try {
            // The block runs on Dispatchers.IO and is keyed by msg.uuid in the SendQueue. A
            // Failure thrown from here wraps the real exception and carries the retry stats.
            val fetchResult = responseFetcher.getNetworkResult(
                msg.uuid,
                Dispatchers.IO
            ) {
                clientContext.logger.info("SendMsgUseCase", "job is running on " + Thread.currentThread().name)
                getResponseFromNetworkRequest(fetchRequest, msg, tracker)
            }
            tracker.recordRetryCount(fetchResult.stats)
            fetchResult.body
        } catch (e: CancellationException) {
            // 协程取消直接抛出
            throw e
        } catch (e: Exception) { // 捕获失败的情况
            val cause = if (e is Failure) {
                tracker.recordRetryCount(e.stats)
                e.exception
            } else {
                e
            }
            // A DefaultError cause is not passed to the tracker at all. It still yields a null
            // body, so the message gets status 3 with the tracker's default status filled in.
            if (cause !is DefaultError) {
                if (cause !is FetchException) {
                    tracker.onSendFailed(cause)
                    clientContext.logger.error("SendMsgUseCase", cause)
                } else {
                    if (cause.response != null) {
                        tracker.setServerLogId(cause.response?.log_id ?: "")
                    }
                    val code = cause.code
                    if (code == StatusCodes.TARGET_CONV_NOT_EXIST) {
                        // 会话需要重建时，重建后重新发送一次
                        if (!conversationRecreated && clientContext.config.retryConvErrorCodes.contains(cause.code)) {
                            // The finally block still records the downlink for this first request
                            // before the second attempt's result is returned. The re-send goes
                            // through the full send path, including saving the message again.
                            return try {
                                val recreatedMsg = recreateConversation(conv, msg)
                                send(recreatedMsg, responseFetcher)
                            } catch (requestException: ImRequestException) {
                                Result.failure(requestException)
                            }
                        }
                        tracker.onSendFailed(cause)
                    } else if (code == StatusCodes.INVALID_REQUEST) {
                        tracker.onSendFailed(cause)
                        clientContext.logger.error("SendMsgUseCase", "send msg failed with invalid request", cause)
                    } else {
                        tracker.onSendFailed(cause)
                    }
                }
            }
            // A null body is the signal for the failure branch after the try.
            null
        } finally {
            tracker.recordDownlink(fetchRequest)
        }
        // Stops here if the coroutine was cancelled during the fetch, before any database write or
        // report.
        coroutineContext.ensureActive()
        // 从数据库读取最新消息并更新发送状态
        val updatedMsg = daoContainer.draftService.getMessage(msg.uuid) ?: msg
        if (sendBody == null) {
            tracker.fillDefaultStatus()
            updatedMsg.msgStatus = 3
        } else {
            clientContext.logger.info("SendMsgUseCase", "responseJob.await() completed with msg uuid: ${updatedMsg.uuid} ${Thread.currentThread().name}")
            // A missing status is treated as CHECK_MSG_NOT_PASS, so the message ends as failed
            // (3). Only SEND_SUCCEED and CHECK_MSG_NOT_PASS_BUT_SELF_VISIBLE give status 2.
            val status = sendBody.status ?: SendMessageStatus.CHECK_MSG_NOT_PASS.value
            applySendResponse(updatedMsg, sendBody, tracker)
            updatedMsg.msgStatus =
                if (status == SendMessageStatus.SEND_SUCCEED.value || status == SendMessageStatus.CHECK_MSG_NOT_PASS_BUT_SELF_VISIBLE.value) {
                    2
                } else {
                    3
                }
            tracker.applyServerResponse(sendBody)
        }
        clientContext.logger.info("SendMsgUseCase", "update DB with msg uuid: ${updatedMsg.uuid}")
        updateModifiedMsgInDbAndNotify(
            msg2 = updatedMsg,
            tracker = tracker,
        )
        tracker.markSdkEnd()
        // 状态 2、5 视为发送成功
        val isSuccess = updatedMsg.msgStatus == 2 || updatedMsg.msgStatus == 5
        trackSendResult(isSuccess, updatedMsg, tracker)
        return if (!isSuccess) {
            Result.failure(ImRequestException(tracker.getErrorMessage(), tracker.getErrorCode(), tracker.metrics.sub_code,
                tracker.metrics.duration, tracker.metrics.check_message, tracker.getServerLogId()))
        } else {
            Result.success(updatedMsg)
        }
    }

    /**
     * Resets retryCount and retryIndex on the FetchRequest each time this block runs, then
     * performs one fetch. The server log id is copied into the message's local ext and into the
     * tracker. Missing server timing fields become 0. The result is null when the response has no
     * body or no send_message_body.
     */
    private suspend fun getResponseFromNetworkRequest(
        fetchRequest: FetchRequest,
        msg: Message2,
        tracker: SendMessageTracker
    ): SendMessageResponseBody? {
            fetchRequest.retryCount = 0
            fetchRequest.retryIndex = 0
            val downlink = remoteFetcher.fetch(
                fetchRequest
            )
            val logId = downlink.response.log_id ?: ""
            msg.localExt["s:log_id"] = logId
            tracker.metrics.log_id = logId
            tracker.onSendMessageResponse(msg, fetchRequest, downlink.response)
            tracker.metrics.request_arrived_time = downlink.response.request_arrived_time ?: 0L
            tracker.metrics.server_execution_end_time = downlink.response.server_execution_end_time ?: 0L
            return downlink.response.body?.send_message_body
    }

    /**
     * Turns the listener-based createConversation call into a suspend call. onItem resumes with
     * the same msg object, with its short id updated when a conversation is returned. onStatus
     * resumes with an ImRequestException whose code falls back to CONV_NOT_FOUND when no error is
     * given.
     */
    private suspend fun recreateConversation(
        conv: Conversation,
        msg: Message2
    ): Message2 =
         suspendCoroutine { continuation ->
            clientContext.services.conversationService.createConversation(
                conv.conversationId,
                IMCMD.SEND_MESSAGE.value,
                object : Listener<Conversation> {
                    override fun onItem(c: Conversation?) {
                        c?.let {
                            clientContext.services.conversationObserver.onUpdateConversation(c, 14)
                            msg.conversationShortId = it.conversationShortId
                        }
                        // The flag is set even when onItem receives null, so a null reply still
                        // counts as the one allowed recreation.
                        conversationRecreated = true
                        continuation.resume(msg)
                    }

                    override fun onStatus(tf: IMError?) {
                        val statusCode = tf?.code ?: StatusCode.CONV_NOT_FOUND.value
                        continuation.resumeWithException(
                            ImRequestException(
                                "recreate conv failed",
                                statusCode, -1, -1L, "", ""
                            )
                        )
                    }
                }
            )
        }

    /**
     * Returns the result of insertMessage. Exceptions from any of the three steps are logged and
     * swallowed. If the insert succeeds and a later step throws, the result is still true, because
     * success was already assigned.
     */
    private fun saveMsgToDb(msg: Message2): Boolean {
        var success = false
        try {
            success = daoContainer.draftService.insertMessage(msg, false ,true)
            updateConversationLastIndex(msg)
            saveReferenceInfo(msg)
        } catch (e: Exception) {
            clientContext.logger.error("SendMsgUseCase", e)
        }
        return success
    }

    /**
     * Stores the reference info as JSON under the message uuid with the key "ref_" plus the
     * referenced id, so id 42 gives "ref_42". If serialisation fails, the error is logged and
     * nothing is stored.
     */
    private fun saveReferenceInfo(msg: Message2) {
        val refInfo = msg.referenceInfo ?: return
        val json = try {
            JsonUtils.toJson(refInfo)
        } catch (e: Exception) {
            clientContext.logger.error("SendMsgUseCase", e)
            return
        }
        daoContainer.syncService.put(msg.uuid,"ref_" + refInfo.referenced_message_id, json)
    }

    /**
     * Records the client status code on the tracker and reports that code, rather than OK, to the
     * monitor on Main.
     */
    private suspend fun markMsgAsFailAndNotify(msg: Message2, code: Int, tracker: SendMessageTracker) {
        tracker.setClientStatusCode(code)
        msg.msgStatus = 3
        withContext(Dispatchers.Main) {
            clientContext.services.monitor.reportSendResult(code, msg, tracker.metrics)
        }
    }

    /**
     * Only moves the conversation's last index forward. With a last index of 10, a message with
     * index 12 updates it, and one with index 8 changes nothing. When the cached lookup misses, it
     * falls back to loading from storage.
     */
    private fun updateConversationLastIndex(msg: Message2) {
        val conv = clientContext.services.conversationDao.getConversation(msg.conversationId)
            ?: clientContext.services.conversationDao.loadConversation(msg.conversationId, false)
        if (conv != null && conv.lastMessageIndex < msg.index) {
            clientContext.services.conversationDao.updateLastMsgToConversation(msg)
        }
    }

    private fun updateLastShowMessage(
        conv: Conversation,
        msg: Message2
    ) {
        val lastShowMsg = conv.lastShowMessage
        // Applies the same forward-only rule as updateConversationLastIndex. When no message is
        // shown yet, this one always becomes the shown message, and the index, user cache and
        // updated time follow it.
        if (lastShowMsg == null || lastShowMsg.index < msg.index) {
            conv.lastShowMessage = msg
            conv.lastMessageIndex = msg.index
            UserCache.update(conv, clientContext, msg.createdAt, msg)
            conv.updatedTime = msg.createdAt
            clientContext.services.conversationObserver.onUpdateConversation(
                conv,
                2
            )
        }
    }

    /**
     * Assembles the send body from the message and conversation, then wraps it in the common
     * request envelope for the conversation's inbox type.
     */
    private fun buildSendRequest(msg: Message2, conv: Conversation): Request {
        val sendMsgReq: SendMessageRequestBody.Builder = SendMessageRequestBody.Builder()

        // 参数装载
        msg.mentionIds?.let {
            sendMsgReq.mentioned_users(it)
        }
        val refInfo = msg.referenceInfo
        // A reference is only sent when its referenced id is positive, so an id of 0 or less drops
        // the whole reference block.
        if (refInfo != null && refInfo.referenced_message_id > 0) {
            sendMsgReq.ref_msg_info(ReferencedMessageInfo.Builder()
                .referenced_message_id(refInfo.referenced_message_id)
                .hint(refInfo.hint)
                .root_message_id(refInfo.root_message_id)
                .root_message_conv_index(refInfo.root_message_conv_index)
                .build())
        }
        sendMsgReq.conversation_id(msg.conversationId)
            .conversation_short_id(conv.conversationShortId)
            .conversation_type(conv.conversationType)
            .content(msg.content ?: "")
            .content_pb(msg.contentPB ?: ByteString.EMPTY)
            .scene(msg.scene)
            .ext(msg.ext)
            .message_type(msg.msgType)
            .client_message_id(msg.uuid)

        // Attachments are only sent when media sending is enabled in config and the list is
        // non-empty.
        if (clientContext.config.messageConfig.mediaConfig.enabled) {
            msg.attachments?.let {
                if (it.isNotEmpty()) {
                    sendMsgReq.send_media_list = AttachmentUtils.toMediaList(msg.attachments)
                }
            }
        }
        val sendMessageRequestBody = sendMsgReq.build()

        val innerBody = RequestBody.Builder()
            .send_message_body(sendMessageRequestBody)
            .build()

        val request = CommonRequestUtils.buildCommonRequest(
            clientContext,
            conv.inboxType,
            IMCMD.SEND_MESSAGE.value,
            innerBody,
            msg.scene
        )
        // Once a conversation has been recreated, the request gets the header retry=refresh_conv
        // on top of the common headers.
        if (conversationRecreated) {
            return request.newBuilder()
                .headers(request.headers + ("retry" to "refresh_conv"))
                .build()
        }
        return request
    }


    /**
     * Copies the server's verdict onto the message before its status is set.
     */
    private fun applySendResponse(msg: Message2, body: SendMessageResponseBody, tracker: SendMessageTracker) {
        val serverId = body.server_message_id ?: -1L
        // The message id only moves up. A null server id becomes -1, so it never replaces a
        // non-negative local id; for example, a local id of 0 and a server id of 12345 give 12345.
        if (serverId >= msg.msgId) {
            msg.msgId = serverId
        }
        // A null response field clears its key, so values from an earlier response do not linger
        // on the message.
        addLocalExt(msg, "s:send_response_extra_msg", body.extra_info)
        addLocalExt(msg, "s:send_response_check_code", body.check_code)
        addLocalExt(msg, "s:send_response_check_msg", body.check_message)
        addLocalExt(msg, "s:log_id", tracker.metrics.log_id)
        if(body.inboxPageCategory != null){
            addLocalExt(msg, "s:inbox_page_category", body.inboxPageCategory.value)
        }
        // Non-empty filtered content from the server replaces the text that was sent.
        if (!body.filtered_content.isNullOrEmpty()) {
            msg.content = body.filtered_content
        }
        if (body.is_async_send == true) {
            clientContext.services.syncManager.markAsync(msg.uuid)
        }
    }

    /**
     * Writes the final message state before notifying observers on Main. The conversation's shown
     * message is only replaced when it is this message (same uuid) or when none is shown yet. The
     * monitor report here uses StatusCodes.OK with the tracker metrics.
     */
    private suspend fun updateModifiedMsgInDbAndNotify(msg2: Message2, tracker: SendMessageTracker) {
        daoContainer.draftService.insertMessage(msg2, false ,false)
        withContext(Dispatchers.Main) {
            val db = clientContext.services.conversationDao.getConversation(msg2.conversationId)
            db?.let {
                if (it.lastShowMessage != null) {
                    if (it.lastShowMessage?.uuid == msg2.uuid) {
                        db.lastShowMessage = msg2
                        clientContext.services.conversationObserver
                            .onUpdateConversation(db, 2)
                    }
                } else {
                    db.lastShowMessage = msg2
                    clientContext.services.conversationObserver.onUpdateConversation(it, 2)
                }
            }
            clientContext.services.monitor.reportSendResult(StatusCodes.OK, msg2, tracker.metrics)
        }
    }

    /**
     * A null value removes the key. Any other value is stored as its toString form.
     */
    private fun addLocalExt(msg: Message2, key: String, value: Any?) {
        if (value == null) {
            msg.clearLocalExt(key)
        } else {
            msg.addLocalExt(key, value.toString())
        }
    }

    /**
     * Builds the imsdk_send_msg event. imsdk_result and result carry the same value, 1 for success
     * and 0 for failure, and msg_uuid and uuid carry the same value. The tracker appends its own
     * metrics before the event is reported.
     */
    private fun trackSendResult(
        isSuccess: Boolean,
        msg: Message2,
        tracker: SendMessageTracker
    ) {
        val networkLevel = clientContext.services.monitor.networkLevel
        val builder = EventReporter.create(clientContext)
            .event("imsdk_send_msg")
            .param("imsdk_result", if (isSuccess) 1 else 0)
            .param("result", if (isSuccess) 1 else 0)
            .param("msg_uuid", msg.uuid)
            .param("msg_type", msg.msgType)
            .param("conversation_id", msg.conversationId)
            .param("uuid", msg.uuid)
            .param("inbox_type", ConversationIdUtils.inboxTypeOf(msg.conversationId))
            .param("server_msg_id", msg.msgId)
            .param("scene", msg.scene)
            .param("network_level", networkLevel)

        tracker.reportMetrics(builder)
        builder.report()
    }

    companion object {
        /**
         * Sends messages one after another, in list order, and returns the results in that same
         * order. Each message gets a new instance, so one message's conversation recreation never
         * blocks a retry for another.
         */
        suspend fun retrySendMessages(
            remoteFetcher: RemoteFetcher,
            clientContext: ImClientCore,
            msgs: List<Message2>,
            responseFetcher: SendQueue<SendMessageResponseBody?>
        ): List<Result<Message2>> {
            return msgs.map { msg ->
                val res = SendMsgUseCase(
                    remoteFetcher,
                    clientContext
                ).retrySendMessageFromColdStart(msg, responseFetcher)
                res
            }
        }

        suspend fun send(remoteFetcher: RemoteFetcher, clientContext: ImClientCore,msg: Message2, responseFetcher: SendQueue<SendMessageResponseBody?>): Result<Message2> {
            return SendMsgUseCase(remoteFetcher, clientContext).send(msg, responseFetcher)
        }

        /**
         * On success, onItem is called on Main. On failure, the exception becomes an IMError for
         * onStatus; anything that is not an ImRequestException becomes code -1 with "unknown
         * error". The error is logged after the listener has been called.
         */
        suspend fun sendWithCallback(remoteFetcher: RemoteFetcher, clientContext: ImClientCore,msg: Message2, listener: Listener<Message2>, responseFetcher: SendQueue<SendMessageResponseBody?>) {
            val res = SendMsgUseCase(remoteFetcher, clientContext).send(msg, responseFetcher)
            val sentMsg = res.getOrNull()
            if (sentMsg != null) {
                withContext(Dispatchers.Main) {
                    listener.onItem(sentMsg)
                }
                return
            }
            val requestException: ImRequestException = res.exceptionOrNull() as? ImRequestException
                ?: ImRequestException("unknown error", -1, -1, -1L, "", "")
            val statusBuilder: IMError.Builder =
                IMError.builder().code(requestException.code)
                    .subCode(requestException.subCode)
                    .message(requestException.message)
                    .duration(requestException.duration)
                    .checkMessage(requestException.checkMsg).logId(requestException.logID)
                    .cause(requestException)
            val status = statusBuilder.build()
            withContext(Dispatchers.Main) {
                listener.onStatus(status)
            }
            clientContext.logger.error("SendMsgUseCase", requestException)
        }
    }
}
