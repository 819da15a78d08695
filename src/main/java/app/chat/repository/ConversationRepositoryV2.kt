/*
 * Wraps a suspend conversation data source in a repository keyed by conversation ID.
 * observeConversationState caches each conversation object in activeConv on first access and
 * builds an event flow from it. If that flow fails, the cache entry is dropped, so the next call
 * fetches the conversation again. The load methods turn data-source results and exceptions into
 * LoadState or ConversationResult values instead of throwing.
 */
package app.chat.repository

import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.proto.BusinessID
import com.ss.android.ugc.aweme.im.common.model.LoadState
import im.client2.ConversationApi
import im.conversation.ConversationResult
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationEvent
import im.event.ConversationFactory
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Implementation of ConversationFlowRepository using coroutines
 */
class ConversationRepositoryImplV2(
    private val bizId: BusinessID,
    private val convDataSource: SuspendConversationDataSource = CoroutineConversationDataSource(bizId, null, 2, null),
) : ConversationFlowRepository {
    
    // Thread-safe map of conversation IDs to conversation objects
    val activeConv = ConcurrentHashMap<String, ConversationApi>()
    
    /**
     * Later calls with the same ID reuse the cached object and do not ask the source again until
     * an error removes it.
     */
    override fun observeConversationState(conversationId: String): Flow<ConversationEvent> {
        // Get conversation from source, registering it as active on first access
        val conversation = activeConv.getOrPut(conversationId) { convDataSource.getConversation(conversationId) }
        // Remove the conversation from the active map when the flow fails
        return ConversationFactory.createFlow(
            conversation = conversation,
        ).catch { e ->
            activeConv.remove(conversationId)
            throw e
        }
    }
    
    override suspend fun loadConversationAsync(conversationId: String): LoadState<Conversation> {
        return try {
            val conv = convDataSource.observeConversation(conversationId)
            if (conv != null) {
                LoadState.Success(conv)
            } else {
                // A null result maps to Idle rather than Failure, so callers can tell "nothing
                // yet" apart from an error.
                LoadState.Idle.INSTANCE as LoadState<Conversation>
            }
        } catch (e: Exception) {
            LoadState.Failure.GenericException(e) as LoadState<Conversation>
        }
    }
    
    override suspend fun loadConversation(conversationId: String): ConversationResult<Conversation> {
        return try {
            val conversation = convDataSource.run {
                // The code tries fetchConversation first and falls back to
                // observeConversationChanges only when it returns null.
                fetchConversation(conversationId) ?: observeConversationChanges(conversationId)
            }.let {
                // A temporary conversation is replaced by one more observeConversationChanges
                // result; there is no further retry.
                if (it.isTemp) {
                    convDataSource.observeConversationChanges(conversationId)
                } else {
                    it
                }
            }
            // If the result is still temporary, the code deletes it from the source but still
            // returns it as Success.
            if (conversation.isTemp) convDataSource.deleteConversation(conversation.conversationId)
            ConversationResult.Success(conversation)
        } catch (e: Exception) {
            // Any Exception from fetching, observing or deleting becomes Failure.
            ConversationResult.Failure(e)
        }
    }
    
    override fun hasConversation(conversationId: String): Boolean {
        return convDataSource.containsConversation(conversationId)
    }

    companion object

}
