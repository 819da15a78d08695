/*
 * Keeps per-conversation read receipts in a cache and lets callers watch them. `init` must be
 * called first, because the cache and the fetch source are built lazily from the stored client
 * context. Each subscription is a coroutine that collects the shared `UserDataStore` flow, hands
 * each emitted map or one conversation's entry to a receiver on the IO dispatcher, and is stored
 * in the store's job map under the caller's key. Marking conversations as read goes through the
 * fetch source.
 */
package readreceipt

import app.readreceipt.ReadReceiptDataCache
import app.readreceipt.ReadReceiptDataSource
import im.core.client.ImClientCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import store2.AppScope
import store2.UserDataStore

object ReadReceiptRepo {

    /**
     * Both lazies read `clientContext` on first access, so a cache or fetch call made before
     * `init` hits the unset `lateinit` and throws.
     */
    private val clientLazy by lazy { ReadReceiptDataCache(clientContext) }
    private val readReceiptClientLazy by lazy {
        ReadReceiptDataSource(client, clientContext)
    }

    private lateinit var clientContext: ImClientCore

    private val client: ReadReceiptDataCache
        get() = clientLazy

    private val readReceiptClient: ReadReceiptDataSource
        get() = readReceiptClientLazy

    fun init(clientContext: ImClientCore) {
        this.clientContext = clientContext
    }

    fun subscribe(key: Any, conversationId: String, receiver: (ReadIndexEntry) -> Unit){

        // Cancelling first makes a repeated key replace its earlier collector instead of running
        // two.
        cancel(key)

        val job = AppScope.getScope().launch(Dispatchers.Default){
            UserDataStore.instance.getDataFlow().collect { state ->
                //处理在子线程
                withContext(Dispatchers.IO){
                    val data = state[conversationId]
                    // Emissions with no entry for this conversation are skipped, so the receiver
                    // never gets null.
                    if (data != null) {
                        receiver(data)
                    }
                }
            }
        }
        // Storing the job under the key lets a later `cancel` or re-subscribe with the same key
        // stop it.
        UserDataStore.instance.getJobs()[key] = job
    }

    fun subscribeAll(key: Any, receiver: (Map<String, ReadIndexEntry>) -> Unit){

        cancel(key)

        val job = AppScope.getScope().launch(Dispatchers.Default){
            UserDataStore.instance.getDataFlow().collect { state ->
                //处理在子线程
                withContext(Dispatchers.IO){
                    receiver(state)
                }

            }
        }
        UserDataStore.instance.getJobs()[key] = job
    }

    fun cancel(key: Any){
        UserDataStore.instance.getJobs()[key]?.cancel()
        // A key with no stored job is a no-op for both calls.
        UserDataStore.instance.getJobs().remove(key)
    }


    fun getReadReceipt(conversationId: String): ReadIndexEntry?{
        return client.getReadReceipt(conversationId)
    }

    fun markConversationsAsRead(convIds: List<String>, extraId: String? = null, isRefresh: Boolean = false){

        readReceiptClient.fetch(convIds, extraId, isRefresh)
    }

    fun markConversationAsRead(conversationId: String, extraId: String? = null, isRefresh: Boolean = false){

        readReceiptClient.fetch(conversationId, extraId, isRefresh)
    }


    fun clear() {

        client.clearCache()

        UserDataStore.instance.getJobs().clear()
        // Cancelling the scope's context cancels its `Job` and all child coroutines, so a later
        // launch on that same scope will not run.
        AppScope.getScope().coroutineContext.cancel()

    }
}
