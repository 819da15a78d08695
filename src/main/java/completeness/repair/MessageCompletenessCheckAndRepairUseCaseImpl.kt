/*
 * Checks a conversation's loaded messages against the server's list of expected message ids and
 * restores any that are truly absent. checkAndRepair runs a fixed pipeline: a frequency gate, a
 * remote check-info request, filtering against the in-memory list and then local storage, a server
 * fetch of the remaining bodies, content filtering, saving on the lock helper's dispatcher,
 * observer notification on the main dispatcher, and one summary event. Each stage narrows the list
 * of MessageCheckInfoV2 entries handed to the next. An empty list skips the later storage and
 * server calls. Lookups, uid, server queries and reporting go through RepairDelegate, and
 * DefaultRepairDelegate reads them from the client core's services.
 */
package completeness.repair

import checkinfo.GetMessageCheckInfoUseCase
import com.bytedance.im.core.internal.utils.ObserverUtils
import com.bytedance.im.core.internal.utils.Tracer
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.model.MessageCheckInfoResult
import com.bytedance.im.core.proto.MessageBody
import com.bytedance.im.core.proto.MessageCheckInfoV2
import com.bytedance.im.core.proto.MessageIDIndexEntry
import com.bytedance.im.core.model.ConversationStore
import fetcher.RemoteFetcher
import im.callback.Listener
import im.core.client.CallbackUtils
import im.core.client.IMException
import im.core.client.ImClientCore
import observer.ConversationObserver
import usecase.ProcessMessageBodyUseCase
import msgtype.MessageTypeUtils
import im.report.EventReporter
import report.MessageEventTracker
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state of its own: pacing per conversation lives in the frequency controller,
 * and create supplies the default delegate and dispatcher.
 */
internal class MessageCompletenessCheckAndRepairUseCaseImpl(
    private val clientContext: ImClientCore,
    private val getMessageCheckInfoUseCase: GetMessageCheckInfoUseCase,
    private val frequencyController: FrequencyController,
    private val processMessageBodyUseCase: ProcessMessageBodyUseCase,
    private val delegate: RepairDelegate = DefaultRepairDelegate(clientContext),
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : MessageCompletenessCheckAndRepairUseCase {

    /**
     * Results reach callers only through saved messages, observer callbacks and the reported
     * event, and any early return skips that event.
     */
    override suspend fun checkAndRepair(
        conversationShortId: Int,
        conversationId: String,
        messages: List<Message2>
    ) {
        clientContext.logger.info(TAG, "$conversationId start check for size ${messages.size}")
        if (!shouldCheck(conversationId)) {
            return
        }
        // The conversation is marked before any remote call, so it is recorded even when a later
        // step returns early.
        frequencyController.markChecked(conversationId)
        // A null result means the check-info request threw, and the run stops without reporting.
        val checkInfoWithConvType = fetchMessageCompletenessInfo(
            conversationId,
            messages,
            conversationShortId
        ) ?: return

        // A result flagged as demoted ends the run here, after the frequency mark and without an
        // event.
        if (checkInfoWithConvType.isDemoted) {
            clientContext.logger.info(TAG, "$conversationId response demoted, return")
            return
        }

        val missingMsgIdListInMemory = findMissingInMemory(
            conversationId,
            checkInfoWithConvType,
            messages
        )
        val filteredMissingMsgIdList = findMissingInDb(
            conversationId,
            missingMsgIdListInMemory
        )
        val fullMessageBodyList = fetchMessagesFromServer(
            conversationId,
            filteredMissingMsgIdList
        )
        val getFullMessageBodyResult = fullMessageBodyList
        // A failed server fetch ends the run. An empty id list cannot fail, because
        // fetchMessagesFromServer returns success without calling the delegate.
        if (getFullMessageBodyResult.isFailure) {
            clientContext.logger.info(TAG, "$conversationId get messages from server by id failed, return")
            return
        }
        val fullMessageBodyListFromServer = getFullMessageBodyResult.getOrDefault(emptyList())
        val finalMissingMessageCheckInfoList = filterFinalMissing(
            conversationId,
            fullMessageBodyListFromServer,
            filteredMissingMsgIdList
        )
        // Repair may save fewer messages than were found missing, for example none when repair is
        // disabled, so repaired_msg_count can be below missing_count.
        val repairedMessages = repairMissingMessages(
            conversationId,
            finalMissingMessageCheckInfoList,
            fullMessageBodyListFromServer
        )

        // total_check_count is the size of the full server list before any filtering, while
        // missing_count is taken after every filter.
        val reportedEventMap = mapOf(
            "missing_count" to finalMissingMessageCheckInfoList.size.toString(),
            "conversation_type" to checkInfoWithConvType.conversationType.toString(),
            "total_check_count" to checkInfoWithConvType.checkInfoList.size.toString(),
            "missing_message_id_list" to finalMissingMessageCheckInfoList.joinToString(",") {
                // Ids are joined with commas, so ids 11 and 42 give 11,42.
                it.msg_id.toString()
            },
            "conversation_id" to conversationId,
            "repaired_msg_count" to repairedMessages.size.toString(),
        )
        delegate.reportEvent("im_messages_missing_check", reportedEventMap)
    }

    /**
     * An empty conversation id is rejected before the frequency controller is asked, so the
     * controller never receives an empty key.
     */
    private fun shouldCheck(conversationId: String): Boolean {
        if (conversationId.isEmpty()) {
            clientContext.logger.info(TAG, "empty conv id, return")
            return false
        }
        if (!frequencyController.shouldCheck(conversationId)) {
            clientContext.logger.info(TAG, "$conversationId should not perform check, return")
            return false
        }
        return true
    }

    private suspend fun fetchMessageCompletenessInfo(
        conversationId: String,
        messages: List<Message2>,
        conversationShortId: Int,
    ): MessageCheckInfoResult? {
        // Only messages with msgStatus above 1 count, and the highest index among them is sent.
        // For example, indexes 40 and 55 give 55, and no qualifying message gives 0.
        val maxIndexInConversation = messages.filter {
            it.msgStatus > 1
        }.maxOfOrNull {
            it.index
        } ?: 0L
        // Any Exception from the use case is logged and turned into null, which stops
        // checkAndRepair without reporting.
        return try {
            getMessageCheckInfoUseCase.execute(
                conversationId,
                maxIndexInConversation,
                conversationShortId
            )
        } catch (ex: Exception) {
            clientContext.logger.error(TAG, "fetchCheckInfoWithContinuation", ex)
            null
        }
    }

    private fun findMissingInMemory(
        conversationId: String,
        checkInfoWithConvType: MessageCheckInfoResult,
        messages: List<Message2>
    ): List<MessageCheckInfoV2> {
        // An entry is kept when no loaded message has the same id. The message list is scanned
        // once per entry, and duplicate entries stay duplicated.
        val missingInMemory = checkInfoWithConvType.checkInfoList.filter { info ->
            messages.none {
                it.msgId == info.msg_id
            }
        }
        clientContext.logger.info(
            TAG,
            "$conversationId, check info size ${checkInfoWithConvType.checkInfoList.size}, missing in memory size ${missingInMemory.size}"
        )
        return missingInMemory
    }

    private fun findMissingInDb(
        conversationId: String,
        checkInfo: List<MessageCheckInfoV2>
    ): List<MessageCheckInfoV2> {
        // An empty input skips the storage lookup. Otherwise the delegate returns the ids already
        // stored and those entries are dropped, so entries 5, 6 and 7 with 6 stored leave 5 and 7.
        val missingInDb = if (checkInfo.isEmpty()) {
            emptyList()
        } else {
            val list = delegate.filterExistingMsgIds(checkInfo.map { it.msg_id })
            checkInfo.filter { info ->
                info.msg_id !in list
            }
        }
        clientContext.logger.info(
            TAG,
            "$conversationId missing in DB size ${missingInDb.size}"
        )
        return missingInDb
    }

    private suspend fun fetchMessagesFromServer(
        conversationId: String,
        checkInfo: List<MessageCheckInfoV2>
    ): Result<List<MessageBody>> {
        if (checkInfo.isEmpty()) {
            return Result.success(emptyList())
        }
        return try {
            // Each request entry pairs the server message id with its index from the check info.
            val list = checkInfo.map { MessageIDIndexEntry(it.msg_id, it.index_in_conv) }
            // Suspends until the callback built from the continuation resumes it. Only an
            // IMException becomes a failure, and other exception types reach the caller of
            // checkAndRepair.
            Result.success(
                suspendCoroutine { continuation ->
                    delegate.fetchMessagesByIndex(
                        conversationId,
                        list,
                        CallbackUtils.asCallback(continuation)
                    )
                }
            )
        } catch (ex: IMException) {
            clientContext.logger.error(TAG, "getMessagesWithContinuation", ex)
            Result.failure(ex)
        }
    }

    private fun filterFinalMissing(
        conversationId: String,
        messageList: List<MessageBody>,
        checkInfo: List<MessageCheckInfoV2>
    ): List<MessageCheckInfoV2> {
        val finalMissing = if (checkInfo.isEmpty()) {
            emptyList()
        } else {
            // The uid, its pattern and the conversation's lower bound are computed once per call,
            // not once per entry.
            val currentUserId = delegate.getCurrentUid()
            // Matches the uid only as a whole id, not inside a longer one.
            val uidPattern = Regex("(?<![0-9A-Za-z])" + Regex.escape(currentUserId) + "(?![0-9A-Za-z])")
            // When no conversation is stored, the lower bound is 0.
            val firstMessageIndex = delegate.getConversationProvider()
                .getConversation(conversationId)?.minIndex ?: 0
            // Keep only messages the current user should see and that are not stored locally yet
            checkInfo.filter { info ->
                val actualMsg =
                    messageList.firstOrNull { it.server_message_id == info.msg_id }
                        ?: return@filter false
                // An entry is dropped before any other test when the server returned no body for
                // it or the body has no type.
                val messageType = actualMsg.message_type ?: return@filter false
                if (MessageTypeUtils.isIgnoredType(messageType)) {
                    return@filter false
                }
                val index = actualMsg.index_in_conversation ?: 0
                // Messages at or before the conversation's minIndex are dropped, so minIndex 100
                // drops index 100 and keeps 101. A missing index counts as 0.
                if (index <= firstMessageIndex) {
                    return@filter false
                }
                val ext = actualMsg.ext
                val visible = ext?.get("s:visible")?.let { uidPattern.containsMatchIn(it) } ?: false
                val invisible = ext?.get("s:invisible")?.let { uidPattern.containsMatchIn(it) } ?: false
                // The entry is dropped only when the uid appears in s:invisible and not in
                // s:visible. A uid in both lists or in neither, or a missing ext, keeps it.
                if (!visible && invisible) return@filter false
                if (actualMsg.status == 1) {
                    return@filter false
                }
                val clientMessageId = ext?.get("s:client_message_id")
                // When the body carries a client message id that the delegate reports as existing,
                // the entry is dropped. Bodies without one are kept.
                clientMessageId == null ||
                    !delegate.isClientMessageIdExists(clientMessageId)
            }
        }
        clientContext.logger.info(
            TAG,
            "$conversationId final missing size ${finalMissing.size}"
        )
        return finalMissing
    }

    private suspend fun repairMissingMessages(
        conversationId: String,
        checkInfoList: List<MessageCheckInfoV2>,
        fullMessages: List<MessageBody>
    ): List<Message2> {
        // Nothing is saved when no entry survived filtering or the controller disables repair. The
        // caller still reports the check.
        if (checkInfoList.isEmpty() || !frequencyController.isRepairEnabled()) {
            clientContext.logger.info(
                TAG,
                "$conversationId nothing to repair, is repair enabled: ${frequencyController.isRepairEnabled()}"
            )
            return emptyList()
        }
        val repairedList = mutableListOf<Message2>()
        // Saving runs on the lock helper's dispatcher. The list is filled there and read only
        // after withContext returns.
        withContext(clientContext.getLockHelper().getDispatcher()) {
            checkInfoList.forEach {
                // An entry with no matching body is skipped without tracking an event.
                val messageBody =
                    fullMessages.firstOrNull { messageBody -> messageBody.server_message_id == it.msg_id }
                        ?: return@forEach
                val saveResult = processMessageBodyUseCase.process(
                    messageBody,
                    msgSource = 8
                )
                val message = saveResult.savedMessage
                // Only a Saved outcome with a non-null message counts as repaired, yet every
                // outcome is still tracked below.
                if (saveResult.outcome is ProcessMessageBodyUseCase.Outcome.Saved && message != null) {
                    repairedList.add(message)
                }
                val eventReporter: MessageEventTracker =
                    clientContext.services.messageEventTracker
                // One REPAIR event is tracked per processed body. Absent ids fall back to 0 or an
                // empty value, and the timing fields are fixed at 0.
                eventReporter.trackMessageEvent(
                    sendingTime = 0L,
                    invisibleTransferCost = 0L,
                    clientMessageId = saveResult.savedMessage?.uuid ?: "",
                    serverMessageId = messageBody.server_message_id ?: 0,
                    messageType = messageBody.message_type ?: 0,
                    conversationId = messageBody.conversation_id ?: "",
                    conversationType = "",
                    reason = "REPAIR",
                    result = MessageEventTracker.resultOf(saveResult),
                    errCode = saveResult.errorCode
                )
            }
            clientContext.logger.info(
                TAG,
                "$conversationId repair saved size ${repairedList.size}"
            )
        }
        // Observers are notified on mainDispatcher, and only when at least one message was saved.
        if (repairedList.isNotEmpty()) {
            withContext(mainDispatcher) {
                delegate.getLogger().onAddMessages(Tracer("Repair Message"), conversationId, repairedList, emptyMap(), 8)
                // The conversation is read again after the saves and passed to the message
                // provider with the value 2.
                val conversation = delegate.getConversationProvider().getConversation(conversationId)
                delegate.getMessageProvider().onUpdateConversation(conversation, 2)
            }
        }
        return repairedList
    }

    companion object {
        private const val TAG = "MessageCompletenessCheckAndRepairUseCase"

        /**
         * Wires a fresh check-info use case over the given fetcher with the default frequency
         * controller and body processor. The constructor defaults add DefaultRepairDelegate and
         * Dispatchers.Main.
         */
        fun create(
            remoteFetcher: RemoteFetcher,
            clientContext: ImClientCore
        ): MessageCompletenessCheckAndRepairUseCase {
            return MessageCompletenessCheckAndRepairUseCaseImpl(
                clientContext,
                GetMessageCheckInfoUseCase(remoteFetcher, clientContext),
                DefaultFrequencyController(clientContext),
                ProcessMessageBodyUseCase(clientContext)
            )
        }
    }

    /**
     * Gathers the lookups and side effects the pipeline hands off: conversation and observer
     * access, the current uid, local existence checks, the by-index server query and event
     * reporting.
     */
    interface RepairDelegate {
        fun getConversationProvider(): ConversationStore

        fun getMessageProvider(): ConversationObserver

        fun getLogger(): ObserverUtils

        fun getCurrentUid(): String

        /**
         * Receives a client message id read from a message's ext. Returning true removes that
         * entry from repair.
         */
        fun isClientMessageIdExists(uuid: String): Boolean

        /**
         * The callback must be invoked once, with the bodies or with an error. filterFinalMissing
         * matches the returned bodies to entries by server_message_id.
         */
        fun fetchMessagesByIndex(
            conversationID: String,
            entries: List<MessageIDIndexEntry>,
            callback: Listener<List<MessageBody>>
        )

        /**
         * Returns the input ids that are already stored, and findMissingInDb drops those.
         */
        fun filterExistingMsgIds(msgIdList: List<Long>): List<Long>

        fun reportEvent(key: String, params: Map<String, String>)
    }

    /**
     * Every method reads its dependency from the client core's services at call time instead of
     * caching it.
     */
    class DefaultRepairDelegate(private val clientContext: ImClientCore) : RepairDelegate {

        override fun getLogger(): ObserverUtils {
            return clientContext.services.observerUtils
        }

        override fun getConversationProvider(): ConversationStore {
            return clientContext.services.conversationStore
        }

        override fun getMessageProvider(): ConversationObserver {
            return clientContext.services.conversationObserver
        }

        /**
         * The host uid is converted to a string, which filterFinalMissing escapes into its
         * whole-id pattern.
         */
        override fun getCurrentUid(): String {
            return clientContext.host.uid.toString()
        }

        /**
         * An id counts as existing when the draft service returns a message for it.
         */
        override fun isClientMessageIdExists(uuid: String): Boolean {
            return clientContext.services.imServices.container.draftService.getMessage(uuid) != null
        }

        override fun fetchMessagesByIndex(
            conversationID: String,
            entries: List<MessageIDIndexEntry>,
            callback: Listener<List<MessageBody>>
        ) {
            clientContext.services.handlerCenter.queryMessages(
                conversationID,
                entries,
                callback
            )
        }

        override fun filterExistingMsgIds(msgIdList: List<Long>): List<Long> {
            return clientContext.services.imServices.container.draftService.filterExistingIds(msgIdList)
        }

        /**
         * Builds and sends one event per call with the given key and parameters.
         */
        override fun reportEvent(key: String, params: Map<String, String>) {
            EventReporter.create(clientContext)
                .event(key)
                .params(params)
                .report()
        }
    }
}
