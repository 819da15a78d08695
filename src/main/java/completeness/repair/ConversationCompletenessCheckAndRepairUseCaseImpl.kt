/*
 * Checks whether the conversations the server lists for an inbox exist and are complete on the
 * device. It downloads those absent from the local database, tries to restore the first page of
 * messages for those still incomplete, and reports the outcome as one analytics event.
 * checkAndRepair runs a fixed sequence: a frequency gate, the server check list, a database lookup
 * by conversation id, a download, a per-conversation message check, a repair and a report. The
 * database map read near the start is passed unchanged through the later steps. All collaborators,
 * and the database and reporting lambdas, come in through the constructor so they can be replaced.
 */
package completeness.repair

import fetcher.RemoteFetcher
import com.bytedance.im.core.model.ConversationCheckInfoResult
import com.bytedance.im.core.proto.ConversationCheckInfoV2
import com.bytedance.im.core.proto.ConversationType
import com.bytedance.im.core.proto.GetConversationInfoV2RequestBody
import im.report.EventReporter
import checkinfo.ConversationCheckInfoUseCase
import checkinfo.GetMessageCheckInfoUseCase
import app.conversationinfo.GetConversationInfoListWithoutMsgUseCase
import im.core.client.ImClientCore
import repair.RepairFirstPageUseCase
import usecase.ProcessMessageBodyUseCase

private const val TAG = "ConversationCompletenessCheckAndRepairUseCase"

/**
 * The two function parameters default to the conversation DAO lookup and the event reporter of
 * clientContext. These defaults can use clientContext because it is an earlier constructor
 * parameter.
 */
class ConversationCompletenessCheckAndRepairUseCaseImpl internal constructor(
    private val clientContext: ImClientCore,
    private val conversationCheckInfoUseCase: ConversationCheckInfoUseCase,
    private val getConversationInfoListWithoutMsgUseCase: GetConversationInfoListWithoutMsgUseCase,
    private val getMessageCheckInfoUseCase: GetMessageCheckInfoUseCase,
    private val repairFirstPageMsgInConvUseCase: RepairFirstPageUseCase,
    private val frequencyController: FrequencyController,
    private val getConvMapFromDB: (List<String>) -> Map<String, String> = { convIdList ->
        clientContext.services.conversationDao.getLastUuidMapByIds(convIdList)
    },
    private val reportEvent: (String, Map<String, String>) -> Unit = { key, params ->
        EventReporter.create(clientContext).event(key).params(params).report()
    },
) : ConversationCompletenessCheckAndRepairUseCase {

    companion object Factory {
        /**
         * Builds every use case from the same remoteFetcher and clientContext and leaves the
         * database and reporting lambdas at their defaults.
         */
        fun create(remoteFetcher: RemoteFetcher, clientContext: ImClientCore): ConversationCompletenessCheckAndRepairUseCase {
            return ConversationCompletenessCheckAndRepairUseCaseImpl(
                clientContext = clientContext,
                conversationCheckInfoUseCase = ConversationCheckInfoUseCase(remoteFetcher, clientContext),
                getConversationInfoListWithoutMsgUseCase = GetConversationInfoListWithoutMsgUseCase(remoteFetcher, clientContext),
                getMessageCheckInfoUseCase = GetMessageCheckInfoUseCase(remoteFetcher, clientContext),
                repairFirstPageMsgInConvUseCase = RepairFirstPageUseCase(remoteFetcher, clientContext, ProcessMessageBodyUseCase(clientContext)),
                frequencyController = DefaultFrequencyController(clientContext),
            )
        }
    }

    // Each step consumes the output of the one before. An early return at the gate or on a demoted
    // server response skips everything after it, including the report.
    override suspend fun checkAndRepair(inboxId: Int) {
        if (!shouldCheckInbox(inboxId)) {
            return
        }

        val checkInfoResponse = conversationCheckInfoUseCase.fetchConversationInfo(inboxId)
        if (checkInfoResponse.isDemoted()) {
            clientContext.logger.info(TAG, "demoted response for $inboxId")
            return
        }
        val serverConvList = checkInfoResponse.getCheckInfoList()

        val convIdMapInDbOfCheckList = loadConvMapFromDb(inboxId, serverConvList)

        val missingDbList = filterMissingInDb(inboxId, serverConvList, convIdMapInDbOfCheckList)

        downloadConversationsMissingInDb(inboxId, missingDbList)

        // The map passed here is the one loaded before the download step and is not read again.
        val (missingDataList, demotedConvCount) = identifyFinalMissingList(inboxId, serverConvList, convIdMapInDbOfCheckList)

        val repairedConvs = repairMissingConversations(inboxId, missingDataList)

        reportMissingCheck(inboxId, missingDataList, checkInfoResponse, serverConvList, repairedConvs, demotedConvCount)
    }

    // The inbox is marked as performed before any work runs, so a later early return or exception
    // still counts as a run for the frequency controller.
    private fun shouldCheckInbox(inboxId: Int): Boolean {
        return if (!frequencyController.shouldPerform(inboxId)) {
            clientContext.logger.info(TAG, "should not perform for inbox $inboxId")
            false
        } else {
            frequencyController.markPerformed(inboxId)
            true
        }
    }

    private fun loadConvMapFromDb(inboxId: Int, list: List<ConversationCheckInfoV2>): Map<String, String> {
        val map = getConvMapFromDB(list.map { it.conv_id })
        clientContext.logger.info(TAG, "inbox $inboxId conv from DB size ${map.entries.size}")
        return map
    }

    private suspend fun downloadConversationsMissingInDb(inboxId: Int, missingDbList: List<ConversationCheckInfoV2>) {
        // An empty list skips the network call entirely.
        if (missingDbList.isEmpty()) return
        val getInfoParams = missingDbList.map {
            GetConversationInfoV2RequestBody.Builder()
                .conversation_id(it.conv_id)
                .conversation_short_id(it.conv_short_id)
                .conversation_type(it.conv_type.value)
                .build()
        }
        // Only the size of the returned list is used, for logging; nothing from it feeds later
        // steps.
        val downloadList = getConversationInfoListWithoutMsgUseCase.getAndSave(inboxId, getInfoParams, false)
        clientContext.logger.info(TAG, "inbox $inboxId downloaded conv list size ${downloadList.size}")
    }

    // Only absence of the key counts here. A conversation whose stored value is empty is not
    // downloaded, but identifyFinalMissingList still treats it as abnormal. Example: with server
    // ids A, B and C, where A has a non-empty value and B an empty one, only C is returned.
    private fun filterMissingInDb(
        inboxId: Int,
        list: List<ConversationCheckInfoV2>,
        map: Map<String, String>,
    ): List<ConversationCheckInfoV2> {
        val missingDbList = list.filterTo(mutableListOf()) { !map.containsKey(it.conv_id) }
        clientContext.logger.info(TAG, "inbox $inboxId missing in db conv size ${missingDbList.size}")
        return missingDbList
    }

    private suspend fun identifyFinalMissingList(
        inboxId: Int,
        serverConvList: List<ConversationCheckInfoV2>,
        convIdMapInDbOfCheckList: Map<String, String>,
    ): Pair<MutableList<ConversationCheckInfoV2>, Int> {
        val missingDataList = mutableListOf<ConversationCheckInfoV2>()
        // A conversation is abnormal when its map value is null or empty, so B and C from the
        // example above both qualify.
        val abnormalConversationList = serverConvList.filter { convIdMapInDbOfCheckList[it.conv_id].isNullOrEmpty() }
        var demotedConvCount = 0
        // Message checks run one after another, one call per abnormal conversation. Null fields
        // fall back to an empty id, short id 0 and the one-to-one type.
        for (card in abnormalConversationList) {
            val convId = card.conv_id ?: ""
            val convShortId = card.conv_short_id ?: 0L
            val type = card.conv_type ?: ConversationType.ONE_TO_ONE_CHAT
            val checkResult = getMessageCheckInfoUseCase.checkMessage(inboxId, convId, convShortId, type.value, 0L, 3)
            // A demoted result is only counted and never added to the missing list. A failed call
            // or a non-empty check list marks the conversation missing, while a successful call
            // with an empty list leaves it out.
            if (checkResult.isDemoted()) {
                demotedConvCount++
            } else if (!checkResult.isSuccess() || checkResult.checkInfoList.isNotEmpty()) {
                missingDataList.add(card)
            }
        }
        clientContext.logger.info(TAG, "inbox $inboxId, invalid conv size ${abnormalConversationList.size}, final missing conv list size ${missingDataList.size}")
        return Pair(missingDataList, demotedConvCount)
    }

    private suspend fun repairMissingConversations(
        inboxId: Int,
        missingDataList: List<ConversationCheckInfoV2>,
    ): Map<String, Int> {
        // When repair is switched off, the missing list is still reported, only with an empty
        // repair map.
        return if (missingDataList.isEmpty() || !frequencyController.isRepairEnabled()) {
            clientContext.logger.info(TAG, "inbox $inboxId nothing to repair, size: ${missingDataList.size} repair enabled: ${frequencyController.isRepairEnabled()}")
            emptyMap()
        } else {
            missingDataList.mapNotNull { convInfo ->
                if (convInfo.conv_id.isNullOrEmpty()) return@mapNotNull null
                // The check entry's min_index is passed as the local max index and defaults to 0
                // when absent.
                val targetMsgIndex = convInfo.min_index ?: 0L
                val targetConvShortId = convInfo.conv_short_id ?: 0L
                val targetConvType = convInfo.conv_type ?: ConversationType.ONE_TO_ONE_CHAT
                val repairFirstPageMsgCount = repairFirstPageMsgInConvUseCase.repairFirstPageIfValid(
                    inboxId,
                    localMaxIndex = targetMsgIndex,
                    conversationId = convInfo.conv_id,
                    conversationShortId = targetConvShortId,
                    conversationType = targetConvType.value,
                )
                clientContext.logger.info(TAG, "inbox $inboxId repaired msg count $repairFirstPageMsgCount for conv ${convInfo.conv_id}")
                // Zero results are dropped. Any other value, including a negative one, stays in
                // the map. reportMissingCheck later keeps only positive values as repaired.
                return@mapNotNull if (repairFirstPageMsgCount != 0) convInfo.conv_id to repairFirstPageMsgCount else null
            }.toMap()
        }
    }

    private fun reportMissingCheck(
        inboxId: Int,
        missingDataList: MutableList<ConversationCheckInfoV2>,
        checkInfoResponse: ConversationCheckInfoResult,
        serverConvList: List<ConversationCheckInfoV2>,
        repairResult: Map<String, Int>,
        demotedConvCount: Int,
    ) {
        // Both pinned counts treat a null is_pinned as unpinned.
        val unAuthCount = missingDataList.count { it.is_pinned == true }
        val checkCount = serverConvList.count { it.is_pinned == true }
        // A true isPinnedExcluded becomes is_pinned_included "0", so the flag is inverted before
        // reporting.
        val authPin = checkInfoResponse.isPinnedExcluded()
        val repairedConvs = repairResult.filterValues { it > 0 }
        // All values are strings and id lists are comma-joined. The missing id list still includes
        // conversations whose repair failed, returned zero or was skipped.
        val params = mapOf(
            "inbox" to inboxId.toString(),
            "total_check_count" to serverConvList.size.toString(),
            "total_missing_count" to missingDataList.size.toString(),
            "pinned_check_count" to checkCount.toString(),
            "pinned_missing_count" to unAuthCount.toString(),
            "is_pinned_included" to if (authPin) "0" else "1",
            "missing_conversation_id_list" to missingDataList.joinToString(",") { it.conv_id },
            "repaired_conversation_count" to repairedConvs.size.toString(),
            "repaired_conversation_id_list" to repairedConvs.keys.joinToString(","),
            "demoted_count" to demotedConvCount.toString(),
        )
        // The event is sent once per run that gets past both early returns, whether or not
        // anything was missing or repaired.
        reportEvent("im_conversations_missing_check", params)
    }
}
