package im.core.client

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The client's send queue: runs each send's network job (retrying the retryable failures, spaced by
 * its SpamControlConfig), cancels a job by id, and follows the app's foreground, the network and the
 * user's logout. SendMessageQueue is the queue.
 */
interface SendQueue<T> {
    fun logout()

    fun onNetworkAvailable()

    fun onAppForeground()

    fun onAppBackground()

    fun cancelJob(jobUuid: String)

    suspend fun getNetworkResult(jobId: String, jobDispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> T): SuccessResult<T>

    companion object {
        fun <T> create(clientContext: ImClientCore, scope: CoroutineScope): SendQueue<T> {
            return SendMessageQueue(clientContext, scope, SpamControlConfig())
        }
    }
}
