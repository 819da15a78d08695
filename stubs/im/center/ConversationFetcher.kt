// Stands for one of the IM SDK's request handlers that IMHandlerCenter drives (the messaging server is an
// outside host): it fetches a conversation from the messaging server (its info, GET_CONVERSATION_INFO_LIST_V2,
// through the first commit's use case, which saves the conversation and its members) and answers it on the
// main thread; one the server does not give is answered from the client's conversation store (in memory,
// else the local database), and is an error when the store has none either.
package im.center

import app.conversationinfo.GetConversationInfoListWithoutMsgUseCase
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.IMError
import com.bytedance.im.core.proto.GetConversationInfoV2RequestBody
import com.bytedance.im.core.proto.UserSetConversationCategory
import im.callback.Listener
import im.core.client.ImClientCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConversationFetcher(private val client: ImClientCore, private val callback: Listener<Conversation>?) {

    fun fetch(conversationId: String, markAsRead: Boolean, extra: Any?) = answer(conversationId)

    fun fetchSync(conversationId: String, checkLastMessage: Boolean, extra: Any?) = answer(conversationId)

    fun loadCategory(conversationId: String, category: UserSetConversationCategory?) = answer(conversationId)

    private fun answer(conversationId: String) {
        val callback = callback ?: return
        CoroutineScope(Dispatchers.IO).launch {
            val request = GetConversationInfoV2RequestBody.Builder().conversation_id(conversationId).build()
            val fetched = try {
                GetConversationInfoListWithoutMsgUseCase(client.services.remoteFetcher, client)
                    .getAndSave(0, listOf(request), false).firstOrNull()
            } catch (e: Exception) {
                client.logger.error("ConversationFetcher", e)
                null
            }
            val store = client.services.conversationStore
            val conversation = fetched ?: store.getConversation(conversationId) ?: store.loadConversation(conversationId)
            withContext(Dispatchers.Main) {
                if (conversation != null) {
                    callback.onItem(conversation)
                } else {
                    callback.onStatus(IMError.newBuilder().code(-1).message("no conversation $conversationId").build())
                }
            }
        }
    }
}
