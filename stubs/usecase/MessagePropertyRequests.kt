// Stands for the IM SDK's message property request (an outside SDK): a change of a message's property items
// (a user's reactions) goes to the messaging server as the client's other requests do (the common request, the
// remote fetcher), with the message's conversation and server id and the operations in order (MODIFY_MESSAGE_PROPERTY).
package usecase

import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.model.ModifyRequest
import com.bytedance.im.core.proto.IMCMD
import com.bytedance.im.core.proto.ModifyMessagePropertyRequestBody
import com.bytedance.im.core.proto.ModifyPropertyContent
import com.bytedance.im.core.proto.RequestBody
import im.callback.Listener
import im.core.client.ImClientCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MessagePropertyRequests {
    /** Sends the request's operations on the message to the server; the listener hears on the main thread whether it took them. */
    @JvmStatic
    fun modify(clientContext: ImClientCore, message: Message2, request: ModifyRequest, listener: Listener<ModifyRequest>) {
        CoroutineScope(Dispatchers.IO).launch {
            val operations = request.operations.map {
                ModifyPropertyContent.Builder().operation_type(it.type).key(it.key).value(it.value).idempotent_id(it.uid)
                    .reaction_type(it.reactionType).build()
            }
            val body = ModifyMessagePropertyRequestBody.Builder().conversation_id(message.conversationId)
                .conversation_short_id(message.conversationShortId).conversation_type(message.conversationType)
                .server_message_id(message.msgId).modify_property_content(operations).build()
            val error = GroupRequests.send(clientContext.services.remoteFetcher, clientContext, request.conversation?.inboxType ?: 0,
                IMCMD.MODIFY_MESSAGE_PROPERTY, RequestBody.Builder().modify_message_property_body(body).build())
            withContext(Dispatchers.Main) {
                if (error == null) listener.onItem(request) else listener.onStatus(error)
            }
        }
    }
}
