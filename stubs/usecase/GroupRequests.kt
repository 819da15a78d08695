// Stands for the IM SDK's group requests (an outside SDK): a group command goes to the messaging server
// as the client's other requests do (the common request, the remote fetcher), and setName gives a group
// its new name there (SET_CONVERSATION_CORE_INFO).
package usecase

import com.bytedance.im.core.internal.utils.CommonRequestUtils
import com.bytedance.im.core.model.IMError
import com.bytedance.im.core.proto.IMCMD
import com.bytedance.im.core.proto.RequestBody
import com.bytedance.im.core.proto.SetConversationCoreInfoRequestBody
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
    suspend fun send(remoteFetcher: RemoteFetcher, clientContext: ImClientCore, inboxType: Int, cmd: IMCMD, body: RequestBody): IMError? {
        val request = CommonRequestUtils.buildCommonRequest(clientContext, inboxType, cmd.value, body)
        return try {
            val status = remoteFetcher.fetch(FetchRequest(request), false).response.status_code
            if (status == StatusCodes.OK) null else IMError.builder().status(status ?: 0).build()
        } catch (e: FetchException) {
            IMError.builder().code(e.code).message(e.message).cause(e).build()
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
