/*
 * Recalls chat messages, both ones another user recalled (received) and ones this user recalls
 * (sent). A received recall goes straight to the local database update, then drops the message
 * from the conversation's mentions and notifies observers on the main thread. A sent recall first
 * asks the server through RemoteFetcher, and only a response carrying a recall body leads to the
 * same database update. The result then reaches observers and the caller's Listener on the main
 * thread. Both paths share updateRecalledMessageInDb, and cancellation is checked between steps so
 * that observers are not told about work that was abandoned.
 */
package braterel

import com.bytedance.im.core.internal.utils.CommonRequestUtils
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.model.IMError
import com.bytedance.im.core.proto.IMCMD
import com.bytedance.im.core.proto.MessageStatus
import com.bytedance.im.core.proto.RecallMessageRequestBody
import com.bytedance.im.core.proto.RecallMessageResponseBody
import com.bytedance.im.core.proto.Request
import com.bytedance.im.core.proto.RequestBody
import chat.reference2.ReferencedMsgUpdater
import okio.ByteString
import fetcher.FetchException
import fetcher.FetchRequest
import fetcher.RemoteFetcher
import im.callback.Listener
import im.core.client.ImClientCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

internal class BrateRelUseCase(
    private val clientContext: ImClientCore,
    private val remoteFetcher: RemoteFetcher
) {
    /**
     * DAO container shared by every database step below; drafts, mentions, attachments and
     * conversations are each reached through a different service in it.
     */
    private val daoContainer = clientContext.services.imServices.container

    suspend fun recallReceivedMessage(msg: Message2) {
        val msgAfterRecall = updateRecalledMessageInDb(msg)
        // The database write has already happened by this point, so cancelling here only skips the
        // conversation lookup and the observer callbacks.
        currentCoroutineContext().ensureActive()

        val conversation = daoContainer.preferenceService.getConversation(msgAfterRecall.conversationId)
        conversation?.removeMentionMessage(msgAfterRecall.uuid)

        withContext(Dispatchers.Main) {
            clientContext.logger.debug("BrateRelFeature", "clientContext..onUpdateConversation")
            if (conversation != null) {
                clientContext.services.conversationObserver.onUpdateConversation(conversation, 2)
            }
            clientContext.services.messageObserver.onMessageRecalled(msgAfterRecall)
        }
    }

    /**
     * Reports success through callback.onItem after observers are notified; on failure only the
     * callback hears of it, and a null callback drops the error silently.
     */
    suspend fun recallSentMessage(msg: Message2, callback: Listener<Message2>?) {
        val result = sendRecallRequest(msg)
        currentCoroutineContext().ensureActive()

        val recalledMsg = result.getOrNull()
        if (recalledMsg != null) {
            val conversation = daoContainer.preferenceService.getConversation(recalledMsg.conversationId)
            withContext(Dispatchers.Main) {
                if (conversation != null) {
                    clientContext.services.conversationObserver.onUpdateConversation(conversation, 2)
                }
                clientContext.services.messageObserver.onMessageRecalled(recalledMsg)
                callback?.onItem(recalledMsg)
            }
        } else {
            val error = result.exceptionOrNull()
            // Any failure that is not a RecallException is reported as code -1 with the message
            // "unknown error".
            val recallError = (error as? RecallException) ?: RecallException(-1, "unknown error")
            val imError = IMError.builder().code(recallError.code).message(recallError.message)
                .cause(recallError).build()
            callback?.let {
                withContext(Dispatchers.Main) {
                    callback.onStatus(imError)
                }
            }
        }
    }

    private suspend fun sendRecallRequest(msg: Message2): Result<Message2> {
        // A missing conversation fails at once with -1017 and makes no network call.
        val conversation = clientContext.services.conversationStore.getConversation(msg.conversationId)
            ?: return Result.failure(RecallException(
                -1017,
                "Conversation is not found for message recall"
            ))

        var responseBody: RecallMessageResponseBody? = null
        // These defaults survive when a non-FetchException is thrown or the response has no recall
        // body, so such a failure becomes RecallException(-9999, "").
        var code = -9999
        var extra = ""

        try {
            clientContext.logger.debug("BrateRelFeature", "Recall message request to server ${msg.msgId}")
            // The retry interval is 100 ms and each fetch times out after 5000 ms.
            val request = FetchRequest(
                request = buildRecallRequest(msg, conversation),
                5,
                0,
                retryIntervalMs = TimeUnit.MILLISECONDS.toMillis(100L),
                fetchTimeoutMs = TimeUnit.SECONDS.toMillis(5L)
            )
            val response = remoteFetcher.fetch(request)
            responseBody = response.response.body?.recall_message_body
        } catch (e: FetchException) {
            code = e.code
            extra = e.errorMsg
            clientContext.logger.debug("BrateRelFeature", "Recall message request to server failed $extra code $code")
        } catch (e: Exception) {
            clientContext.logger.error("BrateRelFeature", e)
        }
        // Checked after the fetch so that a cancelled coroutine does not write the recall to the
        // database.
        currentCoroutineContext().ensureActive()

        if (responseBody == null) {
            return Result.failure(RecallException(code, extra))
        }

        // Reloads the stored copy by uuid so the newest saved state is the one marked recalled;
        // the passed message is used only if none is stored.
        val msgToUpdate = daoContainer.draftService.getMessage(msg.uuid) ?: msg
        // The message is changed in place, so msgToUpdate itself is the recalled result and the
        // return value is not needed.
        updateRecalledMessageInDb(msgToUpdate)
        return Result.success(msgToUpdate)
    }

    /**
     * Changes msg in place and returns it; a message already RECALLED returns untouched, so
     * repeated recalls neither save again nor touch referencing messages.
     */
    private suspend fun updateRecalledMessageInDb(msg: Message2): Message2 {
        if (msg.messageStatus == MessageStatus.RECALLED) {
            clientContext.logger.debug("BrateRelFeature", "recalled message already updated in DB")
            return msg
        }

        clientContext.logger.debug("BrateRelFeature", "updateRecalledMessageInDb")
        val uuid = msg.uuid
        msg.putExt(mapOf("s:is_recalled" to "1"))
        msg.messageStatus = MessageStatus.RECALLED
        msg.contentPB = ByteString.EMPTY
        msg.content = ""
        msg.tableFlag = 0L

        // Mention cleanup runs only for a non-null, non-empty mention list, and it also deletes
        // the stored mention row for this uuid.
        msg.mentionIds?.let {
            if (it.isNotEmpty()) {
                msg.clearLocalExt("a:mentioned")
                msg.clearAllMentionIds()

                val res = daoContainer.reportService.removeMention(uuid)
                clientContext.logger.debug("BrateRelFeature", "deleteMentioned: $res")
            }
        }

        // Last cancellation point before the message is persisted.
        currentCoroutineContext().ensureActive()
        val res = daoContainer.draftService.saveMessage(msg)
        // Attachment rows are deleted only after a successful save, so a failed save keeps the
        // attachments alongside the unrecalled row.
        if (res && !msg.attachments.isNullOrEmpty()) {
            clientContext.logger.debug("BrateRelFeature", "deleteAttachments")
            daoContainer.sessionService.deleteAttachments(uuid)
        }
        clientContext.logger.debug("BrateRelFeature", "recalled message updated in DB is successful $res")
        coroutineScope {
            clientContext.logger.debug("BrateRelFeature", "updateRefMsgListStatus")
            // Messages that quote this one are found by the key "ref_" plus the server msgId and
            // are marked RECALLED as well.
            ReferencedMsgUpdater.updateRefMsgListStatus(clientContext,
                "ref_" + msg.msgId,
                MessageStatus.RECALLED)
        }
        return msg
    }

    /**
     * Wraps the conversation's id, short id, type and inbox type with the server message id into a
     * RECALL_MESSAGE command for that inbox.
     */
    private fun buildRecallRequest(msg: Message2, conversation: Conversation): Request {
        val recallRequestBody = RecallMessageRequestBody.Builder()
            .conversation_id(conversation.conversationId)
            .conversation_short_id(conversation.conversationShortId)
            .conversation_type(conversation.conversationType)
            .server_message_id(msg.msgId)
            .inbox_type(conversation.inboxType)
            .build()

        val requestBody = RequestBody.Builder()
            .recall_message_body(recallRequestBody).build()

        return CommonRequestUtils.buildCommonRequest(clientContext, conversation.inboxType,
            IMCMD.RECALL_MESSAGE.value,requestBody)
    }

    /**
     * Carries the numeric code that recallSentMessage copies into the IMError.
     */
    private class RecallException(val code: Int, message: String): Exception(message)
}
