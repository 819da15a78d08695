package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

/**
 * The app's coroutine dispatchers by job: the main thread, and one thread each for the read
 * receipts' batch fetches and single fetches (so each kind runs one at a time, apart from the other).
 */
object AppDispatchers {
    private val batchFetch: CoroutineDispatcher by lazy { singleThread("read-index-batch-fetch") }
    private val fetch: CoroutineDispatcher by lazy { singleThread("read-index-fetch") }

    fun main(): CoroutineDispatcher = Dispatchers.Main

    fun batchFetchDispatcher(): CoroutineDispatcher = batchFetch

    fun fetchDispatcher(): CoroutineDispatcher = fetch

    private fun singleThread(name: String): CoroutineDispatcher =
        Executors.newSingleThreadExecutor { runnable -> Thread(runnable, name).apply { isDaemon = true } }
            .asCoroutineDispatcher()
}
