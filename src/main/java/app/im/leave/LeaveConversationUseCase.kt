/*
 * Leaves a conversation on the server and then updates local storage and cache. leaveConversation
 * wraps leaveConversationCore. The core looks the conversation up through a swappable delegate and
 * sends a leave request through the remote fetcher. Only on an accepted status does it delete or
 * mark-delete the stored row, drop it from the cache and optionally hide it. A TimingRecord is
 * started before the request, stamped after the network call, and ended either on network failure
 * or after the local step. Outcomes travel as LeaveResult values rather than exceptions, and
 * listeners are called on the main dispatcher.
 */
package app.im.leave

import android.os.SystemClock
import im.callback.Listener
import im.core.client.ImClientCore
import im.core.client.StatusCodes
import com.bytedance.im.core.internal.utils.CommonRequestUtils
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.IMError
import com.bytedance.im.core.proto.ConversationLeaveRequestBody
import com.bytedance.im.core.proto.IMCMD
import com.bytedance.im.core.proto.Request
import com.bytedance.im.core.proto.RequestBody
import conversation.ConversationHider
import fetcher.FetchException
import fetcher.FetchRequest
import fetcher.RemoteFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracing.TimingRecord

/**
 * Leaves/dissolves a conversation through IM client state and network fetcher.
 */
class LeaveConversationUseCase(
    private val remoteFetcher: RemoteFetcher,
    private val clientContext: ImClientCore,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val leaveConversationDelegate: ConversationLeaveDelegate = DefaultLeaveDelegate(
        clientContext
    )
) {
    private val LEAVE_CONVERSATION_CMD = IMCMD.LEAVE_CONVERSATION.value

    /**
     * These are the local lookups and storage changes made around the network call. Callers may
     * pass their own implementation through the constructor instead of DefaultLeaveDelegate.
     */
    interface ConversationLeaveDelegate {
        fun findConversation(conversationId: String): Conversation?

        fun isLeaveAllowed(conversationId: String, lastMessageIndex: Long): Boolean

        fun removeConversationFromCache(conversation: Conversation)

        fun hideConversation(conversation: Conversation)
    }

    private class DefaultLeaveDelegate(
        private val clientContext: ImClientCore
    ) : ConversationLeaveDelegate {
        override fun findConversation(conversationId: String): Conversation? {
            return if (clientContext.config.enableCache) {
                clientContext.services.conversationStore.getConversation(
                    conversationId
                )
            } else {
                clientContext.services.conversationStore.loadConversation(conversationId)
            }
        }

        /**
         * Returns the DAO's success flag. When mark-delete is configured, the row is marked
         * deleted with lastMessageIndex passed as both index arguments instead of being removed.
         */
        override fun isLeaveAllowed(conversationId: String, lastMessageIndex: Long): Boolean {
            val useLeaveDeleteStatus =
                clientContext.config.conversationSettings.isConversationMarkDelete
            val conversationDao =
                clientContext.services.conversationDao
            return if (useLeaveDeleteStatus) {
                conversationDao.markDeleteConversation(conversationId, lastMessageIndex, lastMessageIndex)
            } else {
                conversationDao.deleteConversation(conversationId)
            }
        }

        override fun removeConversationFromCache(conversation: Conversation) {
            clientContext.services.conversationStore.remove(conversation)
        }

        override fun hideConversation(conversation: Conversation) {
            ConversationHider(clientContext).hideConversation(conversation)
        }
    }

    /**
     * On success conversationId is set and error is null. On failure only error is set.
     */
    class LeaveResult(
        val conversationId: String? = null,
        val error: IMError? = null
    )

    /**
     * Reports once to listener on mainDispatcher: onItem with the id when error is null, otherwise
     * onStatus with the error. A null listener still performs the leave.
     */
    suspend fun leaveConversation(
        conversationId: String,
        removeConversation: Boolean,
        listener: Listener<String>?
    ) {
        val result: LeaveResult = leaveConversationCore(conversationId, removeConversation)

        if (listener != null) {
            withContext(mainDispatcher) {
                if (result.error == null) {
                    listener.onItem(result.conversationId)
                } else {
                    listener.onStatus(result.error)
                }
            }
        }
    }

    suspend fun leaveConversationCore(
        conversationId: String,
        removeConversation: Boolean
    ): LeaveResult {
        // A missing conversation ends the call with code -1017 before any trace starts or request
        // is sent.
        val conversation =
            leaveConversationDelegate.findConversation(conversationId)
                ?: return LeaveResult(
                    error = IMError.builder().code(
                        -1017
                    ).build()
                )
        val imTrace = startLeaveTrace()
        val leaveRequest = CommonRequestUtils.buildCommonRequest(
            clientContext,
            conversation.inboxType,
            LEAVE_CONVERSATION_CMD,
            RequestBody.Builder()
                .leave_conversation_body(
                    ConversationLeaveRequestBody.Builder()
                        .conversation_id(conversationId)
                        .conversation_short_id(conversation.conversationShortId)
                        .conversation_type(conversation.conversationType)
                        .build()
                )
                .build()
        )
        // Fetch failures do not propagate from here. fetchLeaveResponse turns them into a
        // NetworkResult with a null status code.
        val networkResult = fetchLeaveResponse(leaveRequest)
        stopLeaveTrace(imTrace)
        // Either the SDK's success code or HTTP 200 counts as success
        if (networkResult.statusCode == null ||
            networkResult.statusCode != StatusCodes.OK && networkResult.statusCode != 200
        ) {
            // This is reached for a null status code, meaning the fetch threw, or for any code
            // other than the two accepted ones. For example, status 500 returns the IMError built
            // with status 500.
            failLeaveTrace(imTrace)
            return LeaveResult(error = networkResult.error)
        }
        // Local deletion happens only after the server accepted the leave. If the delegate reports
        // false, the result carries -3001 and the trace is marked unsuccessful.
        val leaveCheck = canLeave(conversationId, conversation.lastMessageIndex)
        finishLeaveTrace(imTrace, leaveCheck)
        return if (leaveCheck.error == null) {
            // The second lookup runs after the DAO change and gates the cache update. The removal
            // and hide still use the conversation found at the start.
            val cachedConversation =
                leaveConversationDelegate.findConversation(conversationId)
            if (cachedConversation != null) {
                leaveConversationDelegate.removeConversationFromCache(conversation)
                // Hiding happens only when removeConversation is true and the second lookup found
                // the conversation.
                if (removeConversation) {
                    leaveConversationDelegate.hideConversation(conversation)
                }
            }
            LeaveResult(
                conversationId = conversationId,
                error = null
            )
        } else {
            LeaveResult(error = leaveCheck.error)
        }
    }

    /**
     * All trace timestamps use elapsedRealtime, so durations are not affected by wall-clock
     * changes.
     */
    private fun startLeaveTrace(): TimingRecord {
        val imTrace = TimingRecord(clientContext, IM_TRACE_NAME_LEAVE_CONVERSATION)
        imTrace.markStart(SystemClock.elapsedRealtime())
        return imTrace
    }

    /**
     * Only FetchException is caught, and its code, message and cause become the IMError. A null
     * response status is stored as 0 in the error but stays null in statusCode, which sends the
     * caller down its failure branch.
     */
    private suspend fun fetchLeaveResponse(request: Request): NetworkResult {
        return try {
            val result =
                remoteFetcher.fetch(
                    FetchRequest(request),
                    false
                )
            val statusCode = result.response.status_code
            NetworkResult(statusCode, IMError.builder().status(statusCode ?: 0).build())
        } catch (e: FetchException) {
            clientContext.logger.error(
                TAG,
                "dissolve conversation error",
                e
            )
            NetworkResult(
                null, IMError.builder().code(e.code).message(e.message).cause(e).build()
            )
        }
    }

    private fun stopLeaveTrace(imTrace: TimingRecord) {
        imTrace.markNetworkEnd(SystemClock.elapsedRealtime())
    }

    /**
     * Ends a trace that stopped at the network stage. finishLeaveTrace ends it on the path past
     * that stage.
     */
    private fun failLeaveTrace(imTrace: TimingRecord) {
        imTrace.markEnd(SystemClock.elapsedRealtime())
        imTrace.setSuccess(false)
    }

    /**
     * Maps the delegate's boolean to a result, attaching code -3001 when the local delete or
     * mark-delete did not succeed.
     */
    private fun canLeave(conversationId: String, lastMessageIndex: Long): LeaveCheckResult {
        return if (leaveConversationDelegate.isLeaveAllowed(
                conversationId,
                lastMessageIndex
            )
        ) {
            LeaveCheckResult(conversationId = conversationId, error = null)
        } else {
            LeaveCheckResult(
                conversationId = null,
                error = IMError.builder().code(
                    -3001
                ).build()
            )
        }
    }

    private fun finishLeaveTrace(
        imTrace: TimingRecord,
        canLeave: LeaveCheckResult
    ) {
        imTrace.markEnd(SystemClock.elapsedRealtime())
        imTrace.setSuccess(canLeave.error == null)
    }

    private class LeaveCheckResult(
        private val conversationId: String? = null,
        val error: IMError? = null
    )

    /**
     * statusCode is null only when the fetch threw. error is filled in both cases, so the failure
     * branch can return it directly.
     */
    private class NetworkResult(
        val statusCode: Int?,
        val error: IMError
    )

    companion object {
        private const val TAG = "LeaveConversationUseCase"
        /**
         * TimingRecord reports the leave timing under this name.
         */
        private const val IM_TRACE_NAME_LEAVE_CONVERSATION = "imsdk_group_chat_leave"
    }
}
