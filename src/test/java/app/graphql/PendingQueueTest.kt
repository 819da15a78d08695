/*
 * Holds the first mutation's fetch open on a gate while two more in the same queue category line
 * up behind it, then opens the gate. With merging on, the first mutation ends in a success. Of the
 * two waiting ones, one is fetched and the other gets a merge result, so only two fetches run.
 */
package app.graphql

import android.app.Application
import app.cache.OperationCachePolicy
import app.context2.GlobalContext
import app.context2.withCategory
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import mota.queue.QueueCategory
import mota.request.MotaMerge
import mota.request.MotaSuccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PendingQueueTest {

    class Likes(val count: Int) : Mutation.MutationData

    class Like(private val fetched: AtomicInteger, private val gate: CompletableDeferred<Unit>, private val started: CompletableDeferred<Unit>) : Mutation<Likes> {
        override fun getCachePolicy() = OperationCachePolicy()
        /**
         * Each fetch numbers itself from the shared counter, signals started and then suspends on
         * the gate; every Like in one run shares these three objects.
         */
        override suspend fun fetch(context: GlobalContext): Likes {
            val n = fetched.incrementAndGet()
            started.complete(Unit)
            gate.await()
            return Likes(n)
        }
    }

    /**
     * Every SamePost returns the same key, so all requests share one category queue; merge decides
     * whether the waiting requests may be merged.
     */
    class SamePost(private val merge: Boolean) : QueueCategory(mergeRequests = merge) {
        override fun key() = "post-1"
    }

    @Test
    fun mutationsWaitingBehindARunningOneAreMergedIntoTheFirstOfThem() = runBlocking {
        val fetched = AtomicInteger()
        val gate = CompletableDeferred<Unit>()
        val started = CompletableDeferred<Unit>()
        val client = OperationClient()
        fun like() = client.mutate(Like(fetched, gate, started)).withCategory(SamePost(true)).execute()

        val first = async(Dispatchers.Default) { like().toList() }
        // Waiting for started makes sure the first fetch is running before the other two are
        // queued behind it.
        started.await()
        val second = async(Dispatchers.Default) { like().toList() }
        val third = async(Dispatchers.Default) { like().toList() }
        // The delay gives the second and third calls time to reach the queue before the gate
        // opens; it relies on elapsed time, not on a signal.
        delay(1000)
        gate.complete(Unit)

        assertTrue(first.await().single() is MotaSuccess)
        val waiting = listOf(second.await().single(), third.await().single())
        assertEquals(1, waiting.count { it is MotaSuccess })
        assertEquals(1, waiting.count { it is MotaMerge })
        // One fetch for the first mutation plus one for the merged pair gives 2.
        assertEquals(2, fetched.get())
    }
}
