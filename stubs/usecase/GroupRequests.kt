// Stands for the IM SDK's group requests (an outside SDK): a group command goes to the messaging server
// as the client's other requests do (the common request, the remote fetcher), and setName gives a group
// its new name there (SET_CONVERSATION_CORE_INFO); applyList asks for a group's applications to join it
// (GET_CONVERSATION_APPLY_LIST), answerApply approves or rejects one (ACK_CONVERSATION_APPLY); setMute mutes
// or unmutes a conversation, a group's or a single chat, for the user (SET_CONVERSATION_SETTING_INFO).
package usecase

import com.bytedance.im.core.internal.utils.CommonRequestUtils
import com.bytedance.im.core.model.IMError
import com.bytedance.im.core.proto.AckConversationApplyRequestBody
import com.bytedance.im.core.proto.GetConversationApplyListRequestBody
import com.bytedance.im.core.proto.GetConversationApplyListResponseBody
import com.bytedance.im.core.proto.IMCMD
import com.bytedance.im.core.proto.ResponseBody
import com.bytedance.im.core.proto.RequestBody
import com.bytedance.im.core.proto.SetConversationCoreInfoRequestBody
import com.bytedance.im.core.proto.SetConversationSettingInfoRequestBody
import fetcher.FetchException
import fetcher.FetchRequest
import fetcher.RemoteFetcher
import im.callback.Listener
import im.core.client.ImClientCore
import im.core.client.StatusCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object GroupRequests {
    /** Sends the command; null when the server took it, else its error. */
    suspend fun send(remoteFetcher: RemoteFetcher, clientContext: ImClientCore, inboxType: Int, cmd: IMCMD, body: RequestBody): IMError? =
        exchange(remoteFetcher, clientContext, inboxType, cmd, body).second

    /** Sends the command; the answer's body when the server took it, else its error. */
    private suspend fun exchange(remoteFetcher: RemoteFetcher, clientContext: ImClientCore, inboxType: Int, cmd: IMCMD,
                                 body: RequestBody): Pair<ResponseBody?, IMError?> {
        val request = CommonRequestUtils.buildCommonRequest(clientContext, inboxType, cmd.value, body)
        return try {
            val response = remoteFetcher.fetch(FetchRequest(request), false).response
            val status = response.status_code
            if (status == StatusCodes.OK) Pair(response.body, null) else Pair(null, IMError.builder().status(status ?: 0).build())
        } catch (e: FetchException) {
            Pair(null, IMError.builder().code(e.code).message(e.message).cause(e).build())
        }
    }

    /** Up to count applications to join the group (by its short id) that the server holds; heard on the main thread. */
    @JvmStatic
    fun applyList(clientContext: ImClientCore, shortId: Long, count: Int, listener: Listener<GetConversationApplyListResponseBody>) {
        // Loads the answer's class, which registers it as the response body's extension before the answer is decoded.
        GetConversationApplyListResponseBody.ADAPTER
        CoroutineScope(Dispatchers.IO).launch {
            val body = GetConversationApplyListRequestBody.Builder().conversation_short_id(shortId).count(count).build()
            val (answer, error) = exchange(clientContext.services.remoteFetcher, clientContext, 0, IMCMD.GET_CONVERSATION_APPLY_LIST,
                RequestBody.Builder().get_conversation_apply_list_body(body).build())
            val list = GetConversationApplyListResponseBody.of(answer)
            withContext(Dispatchers.Main) {
                if (list != null) listener.onItem(list) else listener.onStatus(error ?: IMError.builder().code(-1).build())
            }
        }
    }

    /** Approves or rejects the application on the server; the listener hears on the main thread whether it took the answer. */
    @JvmStatic
    fun answerApply(clientContext: ImClientCore, applyId: Long, approved: Boolean, listener: Listener<Long>) {
        CoroutineScope(Dispatchers.IO).launch {
            val body = AckConversationApplyRequestBody.Builder().apply_id(applyId).agree(approved).build()
            val error = send(clientContext.services.remoteFetcher, clientContext, 0, IMCMD.ACK_CONVERSATION_APPLY,
                RequestBody.Builder().ack_conversation_apply_body(body).build())
            withContext(Dispatchers.Main) {
                if (error == null) listener.onItem(applyId) else listener.onStatus(error)
            }
        }
    }

    /** Mutes or unmutes the conversation for the user on the server; the listener hears on the main thread whether it took it. */
    @JvmStatic
    fun setMute(clientContext: ImClientCore, conversationId: String, shortId: Long?, type: Int, inboxType: Int, mute: Boolean, listener: Listener<Boolean>) {
        CoroutineScope(Dispatchers.IO).launch {
            val body = SetConversationSettingInfoRequestBody.Builder().conversation_id(conversationId).conversation_short_id(shortId)
                .conversation_type(type).mute(mute).build()
            val error = send(clientContext.services.remoteFetcher, clientContext, inboxType, IMCMD.SET_CONVERSATION_SETTING_INFO,
                RequestBody.Builder().set_conversation_setting_info_body(body).build())
            withContext(Dispatchers.Main) {
                if (error == null) listener.onItem(mute) else listener.onStatus(error)
            }
        }
    }

    /** Gives the group its new name on the server; the listener hears on the main thread whether it took it. */
    @JvmStatic
    fun setName(clientContext: ImClientCore, conversationId: String, shortId: Long?, inboxType: Int, name: String, listener: Listener<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            val body = SetConversationCoreInfoRequestBody.Builder().conversation_id(conversationId).conversation_short_id(shortId)
                .conversation_type(2).name(name).build()
            val error = send(clientContext.services.remoteFetcher, clientContext, inboxType, IMCMD.SET_CONVERSATION_CORE_INFO,
                RequestBody.Builder().set_conversation_core_info_body(body).build())
            withContext(Dispatchers.Main) {
                if (error == null) listener.onItem(name) else listener.onStatus(error)
            }
        }
    }
}
