// Stands for the IM SDK's add-members request (the messaging server adds them to a group; an outside
// host that is not here): the listener is told it failed.
package usecase

import com.bytedance.im.core.model.IMError
import com.bytedance.im.core.model.Member
import fetcher.RemoteFetcher
import im.callback.Listener
import im.core.client.ImClientCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddMembersUseCase(private val remoteFetcher: RemoteFetcher, private val clientContext: ImClientCore) {
    suspend fun addMembers(conversationId: String, ids: List<Long>, extensionMap: Map<String, String>, listener: Listener<List<Member>>?) {
        clientContext.logger.info("AddMembersUseCase", "add ${ids.size} members to $conversationId: no messaging server")
        if (listener != null) {
            withContext(Dispatchers.Main) {
                listener.onStatus(IMError.newBuilder().code(-1).message("no messaging server").build())
            }
        }
    }
}
