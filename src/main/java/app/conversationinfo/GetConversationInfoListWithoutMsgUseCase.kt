/*
 * Fetches server-side info for a batch of conversation items in one command, then saves each
 * returned conversation locally along with its members. getAndSave builds the request through
 * buildRequest and fetches it. Any failure other than cancellation becomes an empty result. It
 * then walks the returned list, saving each item on the lock helper's dispatcher and saving
 * members or notifying the store on the main dispatcher. The returned list holds only the
 * conversations whose save produced a non-null Conversation.
 */
package app.conversationinfo

import android.util.Pair
import im.center.ConversationQueryRequest
import im.center.ConversationWriter
import im.core.client.ImClientCore
import com.bytedance.im.core.internal.utils.ConversationUtils
import com.bytedance.im.core.internal.utils.CommonRequestUtils
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.proto.ConversationInfoV2
import com.bytedance.im.core.proto.GetConversationInfoListV2RequestBody
import com.bytedance.im.core.proto.GetConversationInfoV2RequestBody
import com.bytedance.im.core.proto.IMCMD
import com.bytedance.im.core.proto.Request
import com.bytedance.im.core.proto.RequestBody
import fetcher.FetchException
import fetcher.FetchRequest
import fetcher.RemoteFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * The two lambdas default to ConversationWriter.save and to a ConversationQueryRequest query with
 * a null second argument. The dispatcher defaults to Dispatchers.Main and runs every member save
 * and store notification.
 */
internal class GetConversationInfoListWithoutMsgUseCase(
    private val remoteFetcher: RemoteFetcher,
    private val clientContext: ImClientCore,
    private val saveSingleConversation: (Int, Long, ConversationInfoV2) -> Pair<Conversation?, Boolean>? = { inboxIndex, currentTimestamp, conversationInfo ->
        ConversationWriter.save(clientContext, inboxIndex, currentTimestamp, conversationInfo)
    },
    private val loadMemberForConversation: (String) -> Unit = { conversationId ->
        ConversationQueryRequest(clientContext).query(conversationId, null)
    },
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) {
    private val conversationInfoListV2Cmd = IMCMD.GET_CONVERSATION_INFO_LIST_V2.value

    suspend fun getAndSave(
        inboxId: Int,
        list: List<GetConversationInfoV2RequestBody>,
        forceSave: Boolean
    ): List<Conversation> {
        // An empty batch returns at once, so no request is sent.
        if (list.isEmpty()) {
            return emptyList()
        }

        val request = buildRequest(inboxId, list)
        var result = try {
            val response = remoteFetcher.fetch(FetchRequest(request), true)
            clientContext.logger.info(TAG, "inbox $inboxId item is empty ${response.response}")
            response.response.body?.get_conversation_info_list_v2_body
        } catch (cancelException: CancellationException) {
            throw cancelException
        } catch (fetchException: FetchException) {
            clientContext.logger.error(TAG, fetchException)
            null
        } catch (unknownException: Exception) {
            clientContext.services.monitor.report(TAG, unknownException)
            null
        }

        // A failed fetch, a missing body and an empty list all end here with an empty result.
        if (result?.conversation_info_list == null || result.conversation_info_list.isEmpty()) {
            clientContext.logger.info(
                TAG,
                "inbox $inboxId response is empty ${result?.conversation_info_list}"
            )
            return emptyList()
        }

        clientContext.logger.info(
            TAG,
            "inbox $inboxId start to save, conv size: ${result.conversation_info_list?.size ?: -1}"
        )

        val saves: MutableList<Conversation> = ArrayList()
        for (item in result.conversation_info_list) {
            // The timestamp is read for each item, so later items in the same batch may get a
            // later time.
            val currentTimestamp = clientContext.getCurrentTimeMs()
            val pair = withContext(clientContext.lockHelper.dispatcher) {
                saveSingleConversation(inboxId, currentTimestamp, item)
            }
            clientContext.logger.info(
                TAG,
                "inbox $inboxId save result for id ${pair?.first?.conversationId} is ${pair?.second}"
            )
            val savedConv = pair?.first
            // When the save yields no Conversation, the item adds nothing to the result and its
            // members are skipped. The Boolean in the pair is only logged.
            if (savedConv != null) {
                saves.add(savedConv)

                val conversationId = savedConv.conversationId
                // If the first page reports more participants, the full member list is queried
                // through loadMemberForConversation on the current dispatcher. Otherwise the first
                // page's participants are built and, when non-empty, saved on the main dispatcher.
                if (item.first_page_participants != null && item.first_page_participants.has_more == true) {
                    loadMemberForConversation(conversationId)
                } else if (item.first_page_participants != null) {
                    ConversationUtils.buildParticipants(
                        conversationId,
                        item.first_page_participants.participants
                    )?.let {
                        if (it.isNotEmpty()) {
                            withContext(mainDispatcher) {
                                clientContext.services.conversationStore.saveMembers(conversationId, it)
                            }
                        }
                    }
                }
            }

            // With forceSave, each item triggers a notification holding all conversations saved so
            // far, so after three items it carries up to three.
            if (forceSave) {
                withContext(mainDispatcher) {
                    clientContext.services.conversationStore.notifyConversations(
                        true, 5,
                        *(saves.toTypedArray() as Array<Conversation>)
                    )
                }
            }
        }

        return saves
    }

    private fun buildRequest(inboxId: Int, itemList: List<GetConversationInfoV2RequestBody>): Request {
        // Prepare the request body.
        val requestBody: RequestBody = RequestBody.Builder()
            .get_conversation_info_list_v2_body(
                GetConversationInfoListV2RequestBody.Builder()
                    .conversation_info_list(itemList)
                    .build()
            )
            .build()
        // The common request wraps the body together with the inbox and the
        // GET_CONVERSATION_INFO_LIST_V2 command value.
        val request: Request = CommonRequestUtils.buildCommonRequest(
            clientContext,
            inboxId,
            conversationInfoListV2Cmd,
            requestBody
        )
        return request
    }

    private companion object {
        private const val TAG = "GetConversationInfoListWithoutMsgUseCase"
    }
}
