/*
 * Creates one-to-one or group conversations by sending a create request through the remote
 * fetcher, storing the returned conversation locally and reporting timing events. The public entry
 * points build the participant list and call the private create pipeline. That pipeline checks
 * ids, builds the request, fetches, saves on the lock helper's dispatcher, then notifies the
 * message service on the main dispatcher. A CreateTrace, plus a TimingRecord for groups only, is
 * stamped in a fixed order (start, network start, network end, save end, report), so its derived
 * durations depend on that call order.
 */
package app.precondition

import android.os.SystemClock
import com.bytedance.im.core.internal.utils.ConversationUtils
import com.bytedance.im.core.internal.utils.CommonRequestUtils
import com.bytedance.im.core.model.ConversationSync
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.CreateTrace
import com.bytedance.im.core.model.IMError
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.model.Member
import com.bytedance.im.core.proto.ConversationInfoV2
import com.bytedance.im.core.proto.CreateConversationV2RequestBody
import com.bytedance.im.core.proto.CreateConversationV2ResponseBody
import com.bytedance.im.core.proto.IMCMD
import com.bytedance.im.core.proto.Request
import com.bytedance.im.core.proto.RequestBody
import im.report.EventReporter
import fetcher.FetchException
import fetcher.FetchRequest
import fetcher.RemoteFetcher
import im.callback.ExtendedListener
import im.callback.Listener
import im.core.client.ConversationTypes
import im.core.client.ImClientCore
import tracing.TimingRecord
import app.services2.ImServices
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * 创建会话用例
 */
class CreateConversationUseCase(
    private val remoteFetcher: RemoteFetcher,
    private val clientContext: ImClientCore,
    private val createConversationDaoDelegate: CreateConversationDelegate = DefaultCreateConversationDelegate(clientContext),
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) {

    /**
     * Read once per instance and passed as the command value to every request built by
     * buildCreateRequest.
     */
    private val createConversationCmd: Int = IMCMD.CREATE_CONVERSATION_V2.value

    /**
     * Local storage and monitoring hooks used only by saveConversationIntoDb, so each method runs
     * on the lock helper's dispatcher. A caller can pass its own implementation in place of
     * DefaultCreateConversationDelegate.
     */
    interface CreateConversationDelegate {
        fun getConversationById(conversationId: String?): Conversation?
        fun updateConversation(conversationId: String?, conversationType: Int, participants: List<Member>?)
        fun logDebug(tag: String)
        fun updateConversationLocal(conversation: Conversation?, isActive: Boolean): Boolean
        fun logTagState(tag: String, success: Boolean)
        fun insertConversation(conversation: Conversation?): Boolean
        fun getPendingMembers(): List<Member>?
        fun getConversationFilter(): Message2?
        fun shouldPersist(): Boolean
    }

    /**
     * On success conversation is set and error may still be present, carrying check_message. On
     * failure conversation is null and error holds the code.
     */
    class CreateConversationResult(
        val conversation: Conversation? = null,
        val error: IMError? = null
    )

    /**
     * Resolves the conversation first and only then delivers it; with a null listener the result
     * is computed and dropped.
     */
    suspend fun createSingleConversation(requestType: Int, userId: Long, listener: Listener<Conversation>?) {
        val result = resolveSingleConversation(requestType, userId)
        callbackResult(result, listener)
    }

    /**
     * The participant order is always clientContext.host.timeOffset followed by userId; a userId
     * of zero or below ends in create's -1015 error.
     */
    suspend fun resolveSingleConversation(requestType: Int, userId: Long): CreateConversationResult {
        return create(
            requestType = requestType,
            conversationType = ConversationTypes.ONE_TO_ONE_TYPE,
            participants = listOf(clientContext.host.timeOffset, userId)
        )
    }

    suspend fun createGroupConversation(
        requestType: Int,
        participants: List<Long>,
        thirdBizId: String?,
        bizExt: Map<String, String>,
        biz: String?,
        channel: String?,
        listener: Listener<Conversation>?
    ) {
        // The bizExt map is accepted as Map<String, String> and passed where nullable values are
        // allowed.
        val result = createGroupConversationRequest(requestType, participants, thirdBizId, bizExt, biz, channel)
        callbackResult(result, listener)
    }

    suspend fun createGroupConversationRequest(
        requestType: Int,
        participants: List<Long>,
        thirdBizId: String?,
        bizExt: Map<String, String?>,
        biz: String?,
        channel: String?
    ): CreateConversationResult {
        // Copies the list so the caller's list is never modified. The host value is prepended only
        // when absent: host 3 with [7, 9] gives [3, 7, 9], while [7, 3] stays [7, 3]. Duplicates
        // among the others are kept.
        val mutable = participants.toMutableList()
        if (!mutable.contains(clientContext.host.timeOffset)) {
            mutable.add(0, clientContext.host.timeOffset)
        }
        return create(requestType, ConversationTypes.GROUP_TYPE, mutable, thirdBizId, bizExt, biz, channel)
    }

    /**
     * Delivery happens on mainDispatcher. A conversation goes to ExtendedListener.onEvent together
     * with the error (the check_message holder), or to onItem for a plain Listener. A missing
     * conversation goes to onStatus with the error.
     */
    private suspend fun callbackResult(result: CreateConversationResult, listener: Listener<Conversation>?) {
        listener?.let {
            withContext(mainDispatcher) {
                if (result.conversation != null) {
                    if (it is ExtendedListener<*>) {
                        @Suppress("UNCHECKED_CAST")
                        (it as ExtendedListener<Conversation>).onEvent(result.conversation, result.error)
                    } else {
                        it.onItem(result.conversation)
                    }
                } else {
                    it.onStatus(result.error)
                }
            }
        }
    }

    /**
     * Each failure returns early with a result instead of throwing, except for exceptions other
     * than FetchException from the fetch, which propagate to the caller.
     */
    private suspend fun create(
        requestType: Int,
        conversationType: Int,
        participants: List<Long>,
        thirdBizId: String? = null,
        bizExt: Map<String, String?> = emptyMap(),
        biz: String? = null,
        channel: String? = null
    ): CreateConversationResult {
        // every participant id has to be positive
        if (participants.any { it <= 0L }) {
            // Returns before any timing record is created, so no imsdk_create_conversation event
            // is reported for this case.
            return CreateConversationResult(null, IMError.builder().code(-1015).build())
        }

        // Both trackers are created before the request is built, so whole_time includes building
        // the request.
        val mainTs = createTimingRecord(conversationType)
        val groupTr = newTracer(clientContext, conversationType)
        val request = buildCreateRequest(requestType, conversationType, participants, thirdBizId, bizExt, biz, channel)

        markNetworkStart(mainTs)
        val networkResult = doNetworkRequest(request)
        markNetworkEnd(mainTs, groupTr)

        // A FetchException error takes priority. Otherwise, a missing body or missing conversation
        // yields code -1028 with the server's check_message when a body exists.
        if (networkResult.responseBody?.conversation == null) {
            reportFetchFailure(mainTs, groupTr)
            val error = networkResult.error ?: IMError.builder().code(-1028).checkMessage(networkResult.responseBody?.check_message).build()
            return CreateConversationResult(null, error)
        }

        // subTsTime is measured from the network end up to this stamp, and onRunTime later starts
        // from it.
        markSaveEnd(mainTs)

        // The DB work runs on the lock helper's dispatcher, and create suspends until it finishes.
        val dbResult = withContext(clientContext.lockHelper.dispatcher) {
            saveConversationIntoDb(requestType, networkResult.responseBody.conversation)
        }
        // Reported once the DB step finishes either way. The event's success flag and the group
        // tracer's follow whether a conversation came back.
        reportFailure(mainTs, groupTr, dbResult.conversation)
        if (dbResult.conversation == null) {
            return CreateConversationResult(null, dbResult.error)
        }

        // Runs only after a successful save, so observers are never notified of a conversation
        // that failed to store.
        withContext(mainDispatcher) {
            clientContext.services.messageService.notifyConversation(dbResult.conversation)
        }

        // A successful result still carries an IMError holding check_message, which
        // ExtendedListener receives with the conversation.
        return CreateConversationResult(
            dbResult.conversation,
            IMError.builder().checkMessage(networkResult.responseBody.check_message).build()
        )
    }

    /**
     * All CreateTrace times use SystemClock.uptimeMillis, so differences between them are
     * comparable durations.
     */
    private fun createTimingRecord(conversationType: Int): CreateTrace {
        val ct = CreateTrace()
        ct.startTime = SystemClock.uptimeMillis()
        ct.conversationType = conversationType
        return ct
    }

    /**
     * Returns null for every type except GROUP_TYPE, and later calls use ?. to skip it. Its marks
     * use elapsedRealtime, a different clock from CreateTrace.
     */
    private fun newTracer(clientContext: ImClientCore, conversationType: Int): TimingRecord? {
        return TimingRecord(clientContext, "imsdk_group_chat_create")
            .takeIf { conversationType == ConversationTypes.GROUP_TYPE }
            ?.apply {
                markStart(SystemClock.elapsedRealtime())
            }
    }

    private fun buildCreateRequest(
        requestType: Int,
        conversationType: Int,
        participants: List<Long>,
        thirdBizId: String?,
        bizExt: Map<String, String?>,
        biz: String?,
        channel: String?
    ): Request {
        // conversation_type, participants and biz_ext are always set; biz and channel are set only
        // when non-empty.
        val createConversationPkgBuilder = CreateConversationV2RequestBody.Builder()
            .conversation_type(conversationType)
            .participants(participants)
            .biz_ext(bizExt)

        if (!biz.isNullOrEmpty()) {
            createConversationPkgBuilder.biz(biz)
        }

        if (!channel.isNullOrEmpty()) {
            createConversationPkgBuilder.channel(channel)
        }

        // For group types, idempotent_id is thirdBizId when given, otherwise a fresh UUID, and
        // persistent is true only for a supplied id. For example, null gives a random id with
        // persistent false, while "abc" gives "abc" with persistent true. One-to-one requests set
        // neither field.
        if (conversationType != ConversationTypes.ONE_TO_ONE_TYPE) {
            val thirdId = if (thirdBizId.isNullOrEmpty()) UUID.randomUUID().toString() else thirdBizId
            createConversationPkgBuilder
                .persistent(!thirdBizId.isNullOrEmpty())
                .idempotent_id(thirdId)
        }

        val requestBody = RequestBody.Builder().create_conversation_v2_body(createConversationPkgBuilder.build()).build()
        // Wraps the body together with requestType and the create command into the common request
        // envelope.
        return CommonRequestUtils.buildCommonRequest(clientContext, requestType, createConversationCmd, requestBody)
    }

    private fun markNetworkStart(mainTs: CreateTrace) {
        mainTs.requestStartTime = SystemClock.uptimeMillis()
    }

    private fun markNetworkEnd(mainTs: CreateTrace, groupTr: TimingRecord?) {
        mainTs.networkEndTime = SystemClock.uptimeMillis()
        // For example, a request start of 1000 and an end of 1350 give a networkTime of 350 ms.
        mainTs.networkTime = mainTs.networkEndTime - mainTs.requestStartTime
        groupTr?.markNetworkEnd(SystemClock.elapsedRealtime())
    }

    private fun markSaveEnd(mainTs: CreateTrace) {
        mainTs.saveEndTime = SystemClock.uptimeMillis()
        // If the save-end stamp is 1400 after a network end of 1350, subTsTime is 50.
        mainTs.subTsTime = mainTs.saveEndTime - mainTs.networkEndTime
    }

    /**
     * Only FetchException is caught and turned into an IMError carrying its code, message and
     * cause. The second fetch argument is the negation of enableSeqCheck. A response without a
     * create body gives a null body with a null error.
     */
    private suspend fun doNetworkRequest(request: Request): NetworkResult {
        return try {
            val fetchRequest = FetchRequest(request)
            val response = remoteFetcher.fetch(fetchRequest, !clientContext.config.enableSeqCheck)
            NetworkResult(response.response.body?.create_conversation_v2_body, null)
        } catch (exception: FetchException) {
            clientContext.logger.error("CreateConversationUseCase", "create conversation error", exception)
            NetworkResult(null, IMError.builder().code(exception.code).message(exception.message).cause(exception).build())
        }
    }

    /**
     * Used only for fetch failures: it sends whole_time and network_time with is_success "0" and
     * omits the sub-step times.
     */
    private fun reportFetchFailure(mainTs: CreateTrace, groupTr: TimingRecord?) {
        mainTs.wholeTime = SystemClock.uptimeMillis() - mainTs.startTime
        EventReporter.create(clientContext).event("imsdk_create_conversation")
            .param("network_time", mainTs.networkTime)
            .param("whole_time", mainTs.wholeTime)
            .param("conversation_type", mainTs.conversationType)
            .param("is_success", "0")
            .report()
        groupTr?.run {
            markEnd(SystemClock.elapsedRealtime())
            setSuccess(false)
        }
    }

    private fun reportFailure(mainTs: CreateTrace, groupTr: TimingRecord?, conversation: Conversation?) {
        mainTs.runStartTime = SystemClock.uptimeMillis()
        // onRunTime spans from the save-end stamp to here, so it includes the DB step. mainTsTime
        // spans two consecutive clock reads. With startTime 1000 and mainEndTime 1600, whole_time
        // is 600.
        mainTs.onRunTime = mainTs.runStartTime - mainTs.saveEndTime
        mainTs.mainEndTime = SystemClock.uptimeMillis()
        mainTs.mainTsTime = mainTs.mainEndTime - mainTs.runStartTime
        mainTs.wholeTime = mainTs.mainEndTime - mainTs.startTime
        EventReporter.create(clientContext).event("imsdk_create_conversation")
            .param("network_time", mainTs.networkTime)
            .param("sub_ts_time", mainTs.subTsTime)
            .param("on_run_time", mainTs.onRunTime)
            .param("main_ts_time", mainTs.mainTsTime)
            .param("whole_time", mainTs.wholeTime)
            .param("conversation_type", mainTs.conversationType)
            .param("is_success", if (conversation != null) "1" else "0")
            .report()
        groupTr?.run {
            markEnd(SystemClock.elapsedRealtime())
            // The group tracer is ended here on both outcomes, so each group create ends it
            // exactly once on the paths that reach a report.
            setSuccess(conversation != null)
        }
    }

    /**
     * Any exception is caught here and mapped to code -3001, so DB failures never propagate out of
     * create.
     */
    private fun saveConversationIntoDb(requestType: Int, conversationInfo: ConversationInfoV2): SaveConversationResult {
        var conversation: Conversation? = null
        try {
            createConversationDaoDelegate.logDebug("CreateConversationUseCase")
            // Whether a local row already exists decides between an update and an insert further
            // down.
            val localConversation = createConversationDaoDelegate.getConversationById(conversationInfo.conversation_id)
            val hasLocalConversation = localConversation != null
            // Participants are written before the conversation row. A missing conversation_type is
            // passed as -1.
            createConversationDaoDelegate.updateConversation(
                conversationInfo.conversation_id,
                conversationInfo.conversation_type ?: -1,
                ConversationUtils.buildParticipants(conversationInfo.conversation_id, conversationInfo.first_page_participants?.participants)
            )

            // One timestamp is passed to the builder and then forced onto updatedTime, so both
            // always match.
            val controlledUpdatedTime = clientContext.currentTimeMs
            val filter = createConversationDaoDelegate.getConversationFilter()
            val pendingMembers = createConversationDaoDelegate.getPendingMembers()
            conversation = ConversationUtils.buildConversation(
                clientContext,
                requestType,
                localConversation,
                conversationInfo,
                controlledUpdatedTime,
                filter,
                pendingMembers,
                createConversationDaoDelegate.shouldPersist()
            ).apply {
                updatedTime = controlledUpdatedTime
            }

            // The write result alone decides success; a false result discards the conversation
            // built above.
            val writeResult = if (hasLocalConversation) {
                createConversationDaoDelegate.updateConversationLocal(conversation, true)
            } else {
                createConversationDaoDelegate.insertConversation(conversation)
            }
            clientContext.logger.info("CreateConversationUseCase hasLocal = $hasLocalConversation result = $writeResult")
            createConversationDaoDelegate.logTagState("CreateConversationUseCase", true)

            // Sync runs only after a successful write with enableInboxV3 on. A sync exception is
            // logged and sets the tag state false, but the conversation is still returned.
            if (writeResult) {
                try {
                    if (clientContext.config.enableInboxV3) {
                        ConversationSync.sync(clientContext)
                    }
                } catch (exception: Exception) {
                    clientContext.logger.error("CreateConversationUseCase", exception)
                    createConversationDaoDelegate.logTagState("CreateConversationUseCase", false)
                }
            } else {
                conversation = null
            }
        } catch (exception: Exception) {
            // Any exception from the delegate or the builders discards a conversation built
            // earlier, so the result reports -3001.
            conversation = null
            clientContext.logger.error("CreateConversationUseCase", exception)
            createConversationDaoDelegate.logTagState("CreateConversationUseCase", false)
        }

        // The error is set only when the conversation is null, so a success result here never
        // carries an error.
        return SaveConversationResult(
            conversation,
            if (conversation == null) IMError.builder().code(-3001).build() else null
        )
    }

    /**
     * Routes reads and writes through the services container's preference and cache services and
     * reports tag state to the monitor.
     */
    private class DefaultCreateConversationDelegate(private val clientContext: ImClientCore) : CreateConversationDelegate {
        private val conversationService: ImServices = clientContext.services.imServices

        override fun getConversationById(conversationId: String?): Conversation? {
            // A null id is reported through StateChecks.requireState. If that call returns, the
            // lookup is skipped and null is returned.
            if (conversationId == null) {
                StateChecks.requireState(clientContext, "conversationId should not be null")
            }
            return conversationService.container.preferenceService.getConversation(conversationId ?: return null)
        }

        override fun updateConversation(conversationId: String?, conversationType: Int, participants: List<Member>?) {
            // As with the lookup, a null id is reported first, and the participant write is then
            // skipped.
            if (conversationId == null) {
                StateChecks.requireState(clientContext, "conversationId should not be null")
            }
            conversationService.container.cacheService.insertParticipants(conversationId ?: return, conversationType, participants)
        }

        override fun updateConversationLocal(conversation: Conversation?, isActive: Boolean): Boolean {
            // Forwards only the conversation; isActive is not passed on.
            return conversationService.container.preferenceService.updateConversation(conversation)
        }

        override fun insertConversation(conversation: Conversation?): Boolean {
            return conversationService.container.preferenceService.insertConversation(conversation)
        }

        override fun logDebug(tag: String) {
            clientContext.logger.debug(tag)
        }

        override fun logTagState(tag: String, success: Boolean) {
            clientContext.services.monitor.setTagState(tag, success)
        }

        /**
         * The default supplies no pending members and no filter, and asks buildConversation to
         * persist.
         */
        override fun getPendingMembers(): List<Member>? {
            return null
        }

        override fun getConversationFilter(): Message2? {
            return null
        }

        override fun shouldPersist(): Boolean {
            return true
        }
    }

    /**
     * Holds the create body or the fetch error; both are null when the response lacked a create
     * body.
     */
    private class NetworkResult(
        val responseBody: CreateConversationV2ResponseBody?,
        val error: IMError?
    )

    /**
     * The error is non-null exactly when the conversation is null.
     */
    private class SaveConversationResult(val conversation: Conversation?, val error: IMError?)
}
