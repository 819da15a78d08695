// Stands for the IM SDK's add-members request (an outside SDK): it asks the messaging server to add the
// users to the group (ADD_CONVERSATION_PARTICIPANTS); the listener gets them as the group's new members, or
// the server's error.
package usecase

import com.bytedance.im.core.model.Member
import com.bytedance.im.core.proto.ConversationAddParticipantsRequestBody
import com.bytedance.im.core.proto.IMCMD
import com.bytedance.im.core.proto.RequestBody
import fetcher.RemoteFetcher
import im.callback.Listener
import im.core.client.ImClientCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddMembersUseCase(private val remoteFetcher: RemoteFetcher, private val clientContext: ImClientCore) {
    suspend fun addMembers(conversationId: String, ids: List<Long>, extensionMap: Map<String, String>, listener: Listener<List<Member>>?) {
        val conversation = clientContext.services.conversationStore.getConversation(conversationId)
            ?: clientContext.services.conversationStore.loadConversation(conversationId)
        val body = ConversationAddParticipantsRequestBody.Builder().conversation_id(conversationId)
            .conversation_short_id(conversation?.conversationShortId).conversation_type(conversation?.conversationType ?: 2)
            .participants(ids).build()
        val error = GroupRequests.send(remoteFetcher, clientContext, conversation?.inboxType ?: 0, IMCMD.ADD_CONVERSATION_PARTICIPANTS,
            RequestBody.Builder().conversation_add_participants_body(body).build())
        withContext(Dispatchers.Main) {
            if (error == null) listener?.onItem(ids.map { Member(conversationId, it) }) else listener?.onStatus(error)
        }
    }
}
