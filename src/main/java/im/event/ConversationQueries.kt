package im.event

import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.IMError
import im.callback.Listener
import im.client2.ImClient
import io.reactivex.Maybe
import io.reactivex.Single
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One conversation read from an ImClient as an Rx value: as the client holds it now, as it loads
 * it, or as the SDK syncs it.
 */
object ConversationQueries {

    /** The conversation the client holds now; empty when it holds none. */
    @JvmStatic
    fun observeConversation(client: ImClient, conversationId: String): Maybe<Conversation> =
        Maybe.fromCallable { client.getConversation(conversationId) }

    /** The conversation as the client loads it; empty when there is none or loading fails. */
    @JvmStatic
    fun observeConversationChanges(client: ImClient, conversationId: String): Maybe<Conversation> = Maybe.create { emitter ->
        client.loadConversation(conversationId, object : Listener<Conversation> {
            override fun onItem(data: Conversation?) = if (data != null) emitter.onSuccess(data) else emitter.onComplete()
            override fun onStatus(typeFilter: IMError?) = emitter.onComplete()
        })
    }

    /** The conversation as the SDK syncs it; an error when there is none. */
    @JvmStatic
    fun fetchConversation(client: ImClient, conversationId: String): Single<Conversation> = Single.create { emitter ->
        client.syncConversation(conversationId, object : Listener<Conversation> {
            override fun onItem(data: Conversation?) =
                if (data != null) emitter.onSuccess(data) else emitter.onError(NoSuchElementException("no conversation $conversationId"))
            override fun onStatus(typeFilter: IMError?) = emitter.onError(IllegalStateException(typeFilter?.message ?: "sync failed"))
        })
    }

    // The same three reads as suspend calls (CoroutineConversationDataSource).

    @JvmStatic
    suspend fun observeConversationSuspend(client: ImClient, conversationId: String): Conversation? =
        client.getConversation(conversationId)

    @JvmStatic
    suspend fun observeConversationChangesSuspend(client: ImClient, conversationId: String): Conversation? =
        suspendCancellableCoroutine { cont ->
            client.loadConversation(conversationId, object : Listener<Conversation> {
                override fun onItem(data: Conversation?) = cont.resume(data)
                override fun onStatus(typeFilter: IMError?) = cont.resume(null)
            })
        }

    @JvmStatic
    suspend fun fetchConversationSuspend(client: ImClient, conversationId: String): Conversation =
        suspendCancellableCoroutine { cont ->
            client.syncConversation(conversationId, object : Listener<Conversation> {
                override fun onItem(data: Conversation?) =
                    if (data != null) cont.resume(data) else cont.resumeWithException(NoSuchElementException("no conversation $conversationId"))
                override fun onStatus(typeFilter: IMError?) = cont.resumeWithException(IllegalStateException(typeFilter?.message ?: "sync failed"))
            })
        }
}
