/*
 * Pushes a new status of a referenced message into each stored reference to it and tells observers
 * which messages changed. Both public entry points call loadRefMessages on the calling thread.
 * That call rewrites every reference record and collects the messages that now carry the rebuilt
 * reference info. The two entry points differ only in how the observer call is scheduled: a post
 * to the client's handler center, or a coroutine on the main dispatcher. A null or empty result
 * notifies nothing.
 */
package chat.reference2

import com.bytedance.im.core.internal.utils.Tracer
import com.bytedance.im.core.internal.utils.JsonUtils
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.MessageStatus
import com.bytedance.im.core.proto.ReferenceInfo
import com.google.gson.JsonSyntaxException
import im.core.client.ImClientCore
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ReferencedMsgUpdater {

    @JvmStatic
    fun updateRefMessageList(
        clientContext: ImClientCore,
        key: String,
        msgStatus: MessageStatus
    ) {
        val messageList = loadRefMessages(clientContext, key, msgStatus)
        if (!messageList.isNullOrEmpty()) {
            // Posts and returns at once, so observers run later on the handler, not before this
            // method returns.
            clientContext.services.handlerCenter.post {
                clientContext.services.observerUtils.onUpdateMessages(
                    Tracer("Update ref list status"),
                    messageList
                )
            }
        }
    }

    suspend fun updateRefMsgListStatus(
        client: ImClientCore,
        uuid: String,
        status: MessageStatus
    ) {
        val messageList = loadRefMessages(client, uuid, status)
        if (messageList.isNullOrEmpty()) {
            return
        }

        // coroutineScope waits for its launched child, so this suspend function resumes only after
        // the observers have run on Main.
        coroutineScope {
            launch(Dispatchers.Main) {
                client.services.observerUtils.onUpdateMessages(
                    Tracer("Update ref list status"),
                    messageList
                )
            }
        }
    }

    private fun loadRefMessages(
        client: ImClientCore,
        uuid: String,
        status: MessageStatus
    ): List<Message2>? {
        // Reference records are read and rewritten through syncService, and messages are fetched
        // from draftService.
        val referenceInfoDao = client.services.imServices.container.syncService
        val messageDao = client.services.imServices.container.draftService

        val convMsgList = referenceInfoDao.queryReferences(uuid)
        if (convMsgList.isNullOrEmpty()) {
            return null
        }

        val result = mutableListOf<Message2>()
        for (convMsg in convMsgList) {
            try {
                // These casts are outside the catch, so a pair that is not two Strings throws
                // ClassCastException and ends the whole loop.
                val conversationShortId = convMsg.first as String
                val referenceInfoStr = convMsg.second as String
                val referenceInfo = JsonUtils.fromJson(referenceInfoStr, ReferenceInfo::class.java)
                val referenceInfoBuilder = referenceInfo.newBuilder()
                // Only the status changes; every other field comes from the parsed record through
                // newBuilder.
                referenceInfoBuilder.referenced_message_status = status

                val rebuildRfInfo = referenceInfoBuilder.build()
                // The record is written back before the message lookup, so the store is updated
                // even when no message is returned.
                referenceInfoDao.updateReferenceInfo(
                    conversationShortId,
                    uuid,
                    JsonUtils.toJson(rebuildRfInfo)
                )
                //取出消息并设置refMessage
                val message = messageDao.getMessage(conversationShortId)
                message?.run {
                    this.referenceInfo = rebuildRfInfo
                    result.add(this)
                }
            } catch (json: JsonSyntaxException) {
                // A malformed entry is logged and skipped, and the remaining references are still
                // processed.
                client.logger.error("updateRefMsgListStatus json error", json)
            }
        }
        // This can be an empty list when no message was found; both callers treat that like null
        // and notify nothing.
        return result
    }
}
