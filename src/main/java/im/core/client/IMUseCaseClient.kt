/*
 * Routes instant-messaging client operations onto one shared coroutine scope, handing each call to
 * a use case from MessageUseCases, to SendMsgUseCase with the send queue, or to the
 * DraviVioRequestBuffer that batches message pulls. Incoming websocket payloads are decoded by
 * remoteFetcher.send. Responses whose command is in messageCmds follow the message path; all
 * others go to requestQueueManager. Every launch shares the scope's SupervisorJob, so one failing
 * coroutine does not cancel its siblings, and its handler reports the throwable to the monitor.
 * onLogout cancels that job and clears each collaborator, so later launches on the scope are
 * cancelled before running.
 */
package im.core.client

import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.Member
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.model.ResponseCallback
import com.bytedance.im.core.proto.IMCMD
import com.bytedance.im.core.proto.Response
import com.bytedance.im.core.proto.SendMessageResponseBody
import fetcher.RemoteFetcher
import dravivio.DraviVioRequestBuffer
import dravivio.PullRequest
import im.callback.Listener
import im.send.SendMsgUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import requestqueue.RequestQueueManager
import usecase.MessageUseCases
import usecase.MessageUseCasesImpl

class IMUseCaseClient(
    private val clientContext: ImClientCore,
    private val remoteFetcher: RemoteFetcher,
    private val requestQueueManager: RequestQueueManager,
) : MessageListener {
    /**
     * Besides the factory, holds the command set that receiveWs uses to choose between the message
     * path and requestQueueManager.
     */
    companion object Factory {
        /**
         * A response whose cmd is absent from this set, or is null, never reaches
         * remoteFetcher.handleResponse or the ack handler in receiveWs.
         */
        private val messageCmds = setOf(
            IMCMD.GET_MESSAGES_BY_USER.value,
            IMCMD.SEND_MESSAGE.value,
            IMCMD.ACK_MESSAGE.value,
            IMCMD.NEW_MSG_NOTIFY.value,
            IMCMD.GET_CONVERSATIONS_CHECK_INFO_V2.value,
            IMCMD.GET_MESSAGES_CHECK_INFO_V2.value,
            IMCMD.CREATE_CONVERSATION_V2.value,
            IMCMD.RECALL_MESSAGE.value,
            IMCMD.ADD_CONVERSATION_PARTICIPANTS.value,
            IMCMD.REMOVE_CONVERSATION_PARTICIPANTS.value,
            IMCMD.UPDATE_CONVERSATION_PARTICIPANT.value,
            IMCMD.DISSOLVE_CONVERSATION.value,
            IMCMD.LEAVE_CONVERSATION.value,
            IMCMD.GET_MEDIA_STATUS.value,
            IMCMD.GET_MEDIA_UPLOAD_CONFIG.value
        )

        /**
         * Pulls the fetcher and queue manager from clientContext.services, so all three
         * collaborators come from the same context.
         */
        fun create(clientContext: ImClientCore): IMUseCaseClient {
            return IMUseCaseClient(
                clientContext,
                clientContext.services.remoteFetcher,
                clientContext.services.requestQueueManager
            )
        }
    }

    /**
     * Declared before the properties below because their initializers use it, and Kotlin runs
     * property initializers in declaration order.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
        clientContext.services.monitor.report("IMUseCaseClient", throwable)
    })

    /**
     * Receives this class's scope, so its work is cancelled along with the scope in onLogout.
     */
    private val messageUseCases: MessageUseCases = MessageUseCasesImpl(remoteFetcher, scope, clientContext)
    private val sendTracker = SendQueue.create<SendMessageResponseBody?>(
        clientContext,
        scope
    )
    /**
     * Each buffer built here is given a callback that re-enters getMessagesByUser with null
     * params, so follow-up pulls pass through the coroutine-flag check again.
     */
    private val messageLoader = DraviVioRequestBuffer(
        clientContext,
        messageUseCases.requestSource,
        getReceiveBuffer = { dispatchInbox -> messageUseCases.createBuffer(dispatchInbox) { t, r -> getMessagesByUser(t, r, null) } }
    )

    // Inbox types whose conversations are checked and repaired
    private val checkTypes = intArrayOf(0, 1)

    /**
     * Offers the seqId to remoteFetcher first; requestQueueManager handles the failed ack only
     * when the fetcher reports that it did not consume it.
     */
    fun receiveWsFailureAck(seqId: Long) {
        scope.launch {
            clientContext.logger.debug("IMUseCaseClient", "receiveWs failure response seqId is $seqId")
            val isConsumed = remoteFetcher.cancelTimedOutRequest(seqId)
            if (!isConsumed) {
                requestQueueManager.handleFailedAck(seqId)
            }
        }
    }

    fun retrySendMessages(messages: List<Message2>) {
        // Runs on lockHelper's dispatcher, which sendMessage and both recall paths also use,
        // instead of the scope's IO dispatcher.
        scope.launch(clientContext.lockHelper.dispatcher) {
            SendMsgUseCase.retrySendMessages(
                remoteFetcher,
                clientContext,
                messages,
                sendTracker
            )
        }
    }

    fun sendMessage(
        message: Message2,
        responseCallback: Listener<Message2>?
    ) {
        scope.launch(clientContext.lockHelper.dispatcher) {
            // A null callback selects the fire-and-forget send; otherwise the callback is handed
            // to sendWithCallback.
            if (responseCallback == null) {
                SendMsgUseCase.send(remoteFetcher, clientContext, message, sendTracker)
            } else {
                SendMsgUseCase.sendWithCallback(
                    remoteFetcher,
                    clientContext,
                    message,
                    responseCallback,
                    sendTracker
                )
            }
        }
    }

    fun sendMessageAck(response: Response) {
        scope.launch {
            messageUseCases.sendMessageAckUseCase.handle(response)
        }
    }

    fun stopMessageSending(msg: Message2) {
        // With a null uuid nothing is cancelled; the call only logs.
        msg.uuid?.let {
            sendTracker.cancelJob(it)
        } ?: clientContext.logger.debug(
            "IMUseCaseClient",
            "IMUseCaseClient#stopMessageSending msg.uuid is NULL"
        )
    }

    fun resumeSending() {
        sendTracker.onAppForeground()
    }

    fun pauseSending() {
        sendTracker.onAppBackground()
    }

    override fun onStateChanged(oldState: Int, currentState: Boolean) {
        messageLoader.recordRequestTime(oldState, currentState)
    }

    override fun onMessageUpdated(msgToRecall: Message2) {
        clientContext.logger.debug("BrateRelFeature", "IMUseCaseClient#recallReceivedMessage")
        scope.launch(clientContext.lockHelper.dispatcher) {
            messageUseCases.brateRelUseCase.recallReceivedMessage(msgToRecall)
        }
    }

    /**
     * Either path runs asynchronously, so this returns before any pull starts.
     */
    override fun getMessagesByUser(dispatchInbox: Int, reason: Int, params: Map<String, Any>?) {
        clientContext.logger.info(
            "IMUseCaseClient",
            "getByUser calls $dispatchInbox with reason $reason"
        )
        // When the flag is on, the pull is queued as an intent in messageLoader on lockHelper's
        // dispatcher; when it is off, the use case pulls at once on IO with a freshly built buffer
        // and records no intent in messageLoader.
        if (clientContext.config.coroutineFlag.get().isEnabled()) {
            scope.launch(clientContext.lockHelper.dispatcher) {
                messageLoader.addPullIntent(dispatchInbox, PullRequest(reason, params, 1, 0L))
            }
        } else {
            scope.launch {
                messageUseCases.getMessagesByUserUseCase.pull(
                    dispatchInbox,
                    reason,
                    messageUseCases.createBuffer(dispatchInbox) { t, r -> getMessagesByUser(t, r, null) },
                    params
                )
            }
        }
    }

    fun createSingleConversation(
        userId: Int,
        peerId: Long,
        listener: Listener<Conversation>?
    ) {
        scope.launch {
            messageUseCases.createConversationUseCase.createSingleConversation(userId, peerId, listener)
        }
    }

    fun createGroupConversation(
        userId: Int,
        ids: List<Long>,
        name: String?,
        ext: Map<String, String>,
        avatar: String?,
        desc: String?,
        listener: Listener<Conversation>?
    ) {
        scope.launch {
            messageUseCases.createConversationUseCase.createGroupConversation(
                userId,
                ids,
                name,
                ext,
                avatar,
                desc,
                listener
            )
        }
    }

    fun addMembers(
        conversationId: String,
        ids: List<Long>,
        extensionMap: Map<String, String>,
        listener: Listener<List<Member>>?
    ) {
        scope.launch {
            messageUseCases.addMembersUseCase.addMembers(
                conversationId,
                ids,
                extensionMap,
                listener
            )
        }
    }

    fun leaveConversation(conversationId: String, isForce: Boolean, listener: Listener<String>?) {
        scope.launch {
            messageUseCases.leaveConversationUseCase.leaveConversation(conversationId, isForce, listener)
        }
    }

    fun checkAndRepairMessages(conversationShortId: Int, conversationId: String, memoryMsgList: List<Message2>) {
        scope.launch {
            messageUseCases.messageCompletenessUseCase.checkAndRepair(conversationShortId, conversationId, memoryMsgList)
        }
    }

    fun checkAndRepairConversations() {
        scope.launch {
            // Inbox types are checked one after another inside a single coroutine, type 0 before
            // type 1.
            for (inboxType in checkTypes) {
                messageUseCases.conversationCompletenessUseCase.checkAndRepair(inboxType)
            }
        }
    }

    fun recallSentMessage(msgToRecall: Message2, listener: Listener<Message2>?) {
        clientContext.logger.debug("BrateRelFeature", "IMUseCaseClient#recallSentMessage")
        scope.launch(clientContext.lockHelper.dispatcher) {
            messageUseCases.brateRelUseCase.recallSentMessage(msgToRecall, listener)
        }
    }

    fun receiveWs(encodeType: String, payload: ByteArray, callback: ResponseCallback?) {
        scope.launch {
            val response = remoteFetcher.send(encodeType, payload)
            clientContext.logger.debug(
                "IMUseCaseClient",
                "receiveWs response cmd ${response?.cmd} logId is ${response?.log_id}"
            )
            // A null response also takes this branch and is dispatched as null, together with the
            // caller's callback.
            if (response == null || !isSupportedCmd(response)) {
                // 处理之后的逻辑
                requestQueueManager.dispatch(response, callback)
                return@launch
            }
            // A notify whose inbox_type is null starts no new-message handling, though the ack
            // handler below still runs for it.
            if (response.cmd != null && response.cmd == IMCMD.NEW_MSG_NOTIFY.value) {
                if (response.inbox_type != null) {
                    // Child launches inherit the parent's IO context, and the outer coroutine
                    // completes only after they finish.
                    launch {
                        messageUseCases.newMessageNotifyUseCase.execute(
                            response,
                            messageUseCases.createBuffer(response.inbox_type) { t, r -> getMessagesByUser(t, r, null) }
                        )
                    }
                }
            } else {
                // Example: a SEND_MESSAGE response is in messageCmds and is not a notify, so it
                // reaches this call; if the fetcher returns false, it is also dispatched to
                // requestQueueManager.
                val isMessageResponse = remoteFetcher.handleResponse(response)
                if (!isMessageResponse) { // 这里只处理消息的，剩余不是消息的走之前的逻辑
                    requestQueueManager.dispatch(response, callback)
                }
            }
            // Runs for every supported-cmd response, whichever branch it took, but never for the
            // null or unsupported responses that returned early above.
            launch { messageUseCases.sendMessageAckUseCase.handle(response) }
        }
    }

    /**
     * Returns false for a null response or a null cmd, which sends that response down the
     * requestQueueManager path.
     */
    private fun isSupportedCmd(response: Response?): Boolean {
        return response?.cmd?.let { messageCmds.contains(it) } ?: false
    }

    override fun setSyncing(isSyncing: Boolean) {
        scope.launch {
            // The first argument is always false from this call site; isSyncing is passed second.
            messageUseCases.syncUseCase.updateSyncing(false, isSyncing)
        }
    }

    /**
     * Reflects only intents held in messageLoader, which this class adds to only on the
     * flag-enabled branch of getMessagesByUser.
     */
    fun isFetching(inboxType: Int): Boolean {
        return messageLoader.hasPendingIntent(inboxType)
    }

    fun hasPendingFetch(): Boolean {
        return messageLoader.hasPendingIntents()
    }

    fun flushSending() {
        sendTracker.onNetworkAvailable()
    }

    fun onLogout() {
        clientContext.logger.debug("IMUseCaseClient", "on logout")
        // Cancellation is cooperative: running coroutines stop at their next suspension point, and
        // any later scope.launch on this instance is cancelled before its body runs.
        scope.coroutineContext.cancel()
        remoteFetcher.clear()
        messageUseCases.clear()
        sendTracker.logout()
        messageLoader.clearAll()
    }
}
