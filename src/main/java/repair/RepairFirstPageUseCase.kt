/*
 * Fetches one page of a conversation's messages from the server, stores those newer than the local
 * maximum index, then refreshes the conversation state. repairFirstPageIfValid checks its
 * arguments and builds a NEWER-direction request body, and repair sends it through the remote
 * fetcher. Each returned message whose index is above localMaxIndex is processed on the IO
 * dispatcher and reported to the receive reporter. If no local conversation row exists, the
 * conversation is queued as pending. Otherwise its last message is updated, and observers are
 * notified on the main dispatcher if anything was saved.
 */
package repair

import com.bytedance.im.core.internal.utils.ResponseMessageParser
import com.bytedance.im.core.internal.utils.CommonRequestUtils.buildCommonRequest
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.model.ObserverOptions
import com.bytedance.im.core.proto.IMCMD
import com.bytedance.im.core.proto.MessageDirection
import com.bytedance.im.core.proto.MessagesInConversationRequestBody
import com.bytedance.im.core.proto.Request
import com.bytedance.im.core.proto.RequestBody
import receivereport.ReceiveReporter
import fetcher.FetchException
import fetcher.FetchRequest
import fetcher.RemoteFetcher
import im.center.LastMessageParser
import im.core.client.ImClientCore
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import usecase.ProcessMessageBodyUseCase

/**
 * Returns the number of saved messages, or -1 when validation, the fetch or the response body
 * fails.
 */
internal class RepairFirstPageUseCase(
    private val remoteFetcher: RemoteFetcher,
    private val clientContext: ImClientCore,
    private val processMessageBodyUseCase: ProcessMessageBodyUseCase
) {

    /**
     * Command value placed in every request that buildRequest creates.
     */
    private val getMessagesCmd = IMCMD.GET_MESSAGES_BY_CONVERSATION.value
    suspend fun repairFirstPageIfValid(
        inboxType: Int,
        localMaxIndex: Long,
        conversationId: String,
        conversationShortId: Long,
        conversationType: Int,
        anchorIndex: Long = 0,
        limit: Int = 10
    ): Int {
        // Invalid arguments return -1 before any network call, the same result as a failed fetch
        // in repair.
        if (inboxType < 0 || conversationId.isEmpty() || conversationShortId <= 0) {
            return -1
        }
        val requestBody = MessagesInConversationRequestBody.Builder()
            .conversation_id(conversationId)
            .conversation_short_id(conversationShortId)
            .conversation_type(conversationType)
            .direction(MessageDirection.NEWER)
            .anchor_index(anchorIndex)
            .limit(limit)
            .build()
        // With the defaults, this asks for up to 10 messages newer than anchor index 0.
        return repair(inboxType, localMaxIndex, requestBody)
    }

    /**
     * @return 加载到的消息数，如果 < 0 代表拉取失败
     */
    suspend fun repair(
        inboxType: Int,
        localMaxIndex: Long,
        requestBody: MessagesInConversationRequestBody,
    ): Int {
        val request = buildRequest(inboxType, requestBody)
        val response = try {
            remoteFetcher.fetch(
                FetchRequest(request), isUserRequest = true
            ).response
        } catch (e: CancellationException) {
            // This catch must come before the generic Exception catch, because
            // CancellationException is an Exception; rethrowing lets coroutine cancellation
            // propagate instead of being counted as a failed fetch.
            throw e
        } catch (e: FetchException) {
            clientContext.logger.error(LogTag, "conv ${requestBody.conversation_id} repair request failed", e)
            return -1
        } catch (e: Exception) {
            // Failures other than FetchException go to the monitor instead of the logger, and
            // still yield -1.
            clientContext.services.monitor.report(LogTag, e)
            return -1
        }

        // A missing body counts as a failure (-1), while an empty message list below counts as
        // success with 0 messages.
        val body = response.body?.messages_in_conversation_body ?: return -1
        // Both the protobuf list and the plain list must be empty before the method returns early.
        if (body.messages_pb.size + body.messages.size == 0) {
            clientContext.logger.info(LogTag, "conv ${requestBody.conversation_id} response messages list is empty")
            return 0
        }
        val messages = ResponseMessageParser.parseMessages(body, clientContext, 7,
            response.log_id ?: "", LogTag)
        // 只保存比本地最大 index 更新的消息
        val loadedList = buildList<Message2> {
            withContext(Dispatchers.IO) {
                messages.forEach { message ->
                    val indexInConversation = message.index_in_conversation
                    // For example, with localMaxIndex 20 and returned indices 19, 20 and 21, only
                    // 21 is processed; a message with a null index is skipped.
                    if (indexInConversation != null && indexInConversation > localMaxIndex) {
                        val result = processMessageBodyUseCase.process(message, 7)
                        // Only a Saved outcome with a message is counted, but the report below
                        // runs for every processed message and sends an empty uuid when nothing
                        // was saved.
                        if (result.outcome is ProcessMessageBodyUseCase.Outcome.Saved && result.savedMessage != null) {
                            add(result.savedMessage!!)
                        }
                        clientContext.services.receiveReporter.report(
                            0L, 0L, result.savedMessage?.uuid ?: "",
                            message.server_message_id ?: 0, message.message_type ?: 0,
                            message.conversation_id ?: "", response.log_id ?: "",
                            "REPAIR", ReceiveReporter.Mapper.fromResult(result),
                            result.isNewMsg
                        )
                    }
                }
            }
        }
        clientContext.logger.info(LogTag, "conv ${requestBody.conversation_id} saved ${loadedList.size} messages")

        // 更新 conversation list
        val conv = clientContext.services.conversationDao.getConversation(requestBody.conversation_id)
        // With no local row, the conversation is queued with the first saved message's createdAt,
        // or with the server end time when nothing was saved. The method then returns without
        // updating the last message or notifying observers.
        if (conv == null) {
            clientContext.services.pendingConversations.add(
                inboxType, requestBody.conversation_id, requestBody.conversation_short_id,
                requestBody.conversation_type, loadedList.firstOrNull()?.createdAt
                    ?: response.server_execution_end_time
            )
            clientContext.logger.info(LogTag, "add wait conv ${loadedList.firstOrNull()?.conversationId}")
            return loadedList.size
        }

        // 立即同步更新会话的最后一条消息
        val lastMsg =
            clientContext.services.imServices.container.draftService.getLastMessage(requestBody.conversation_id)
                ?: loadedList.firstOrNull()
        // The draft service's last message takes precedence; the first loaded message is the
        // fallback, which can still be null.
        LastMessageParser.updateLastMessage(clientContext, conv, lastMsg, 0)
        clientContext.logger
            .info(LogTag, "sync update conv ${conv.conversationId} last msg ${lastMsg?.uuid}")

        // Observers are notified only when at least one message was saved.
        if (loadedList.isNotEmpty()) {
            // 在主线程通知消息列表并更新会话列表
            withContext(Dispatchers.Main) {
                clientContext.services.observerUtils.onNewMessageList(
                    requestBody.conversation_id, loadedList,
                    7, ObserverOptions()
                )
                // The conversation is re-read after the last-message update so that observers
                // receive the refreshed row.
                val updateConv = clientContext.services.conversationDao.getConversation(requestBody.conversation_id)
                if (updateConv != null) {
                    clientContext.services.conversationObserver.onUpdateConversation(updateConv, 2)
                }
                clientContext.logger.info(LogTag, "after update conv ${updateConv?.conversationId} last msg ${updateConv?.lastShowMessageUuid}")
            }
        }
        return loadedList.size
    }

    /**
     * Wraps the body and passes it with the inbox type and command to the common request builder.
     */
    private fun buildRequest(inboxType: Int, requestBody: MessagesInConversationRequestBody): Request {
        val body = RequestBody.Builder()
            .messages_in_conversation_body(requestBody)
            .build()
        return buildCommonRequest(clientContext, inboxType, getMessagesCmd, body)
    }

}

private const val LogTag = "RepairFirstPageMsgInConvUseCase"
