/*
 * Runs mutations through OperationClient and collects each result flow into a list. With
 * optimistic data, the flow first emits that data tagged Optimistic, then either the fetched data
 * or an error tagged Net. Without optimistic data, a failing fetch is retried as its cache policy
 * allows and ends in one error.
 */
package app.graphql

import android.app.Application
import app.cache.OperationCachePolicy
import app.context2.GlobalContext
import app.context2.getSource
import app.context2.withOptimisticData
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import mota.request.CachePolicy
import mota.request.MotaError
import mota.request.MotaSuccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OperationClientTest {

    class Count(val value: Int) : Mutation.MutationData

    /**
     * fetch returns whatever the lambda returns or rethrows what it throws, so each run picks
     * success or failure; the policy defaults to a plain OperationCachePolicy.
     */
    class SetCount(private val policy: OperationCachePolicy = OperationCachePolicy(), private val answer: () -> Count) : Mutation<Count> {
        override fun getCachePolicy() = policy
        override suspend fun fetch(context: GlobalContext): Count = answer()
    }

    @Test
    fun mutationShowsTheOptimisticDataThenTheServerAnswer() = runBlocking {
        val results = OperationClient().mutate(SetCount { Count(2) }).withOptimisticData(Count(1)).execute().toList()

        assertEquals(listOf(1, 2), results.map { (it as MotaSuccess).data.value })
        // getSource reads from each result's context which path produced it.
        assertEquals(listOf(CachePolicy.Optimistic, CachePolicy.Net), results.map { it.motaContext.getSource() })
    }

    @Test
    fun failedFetchEndsInAnErrorAfterTheOptimisticData() = runBlocking {
        val results = OperationClient().mutate(SetCount { throw IllegalStateException("offline") })
            .withOptimisticData(Count(1)).execute().toList()

        // The failure does not drop the optimistic emission: one success comes first, then one
        // error.
        assertEquals(2, results.size)
        assertTrue(results[0] is MotaSuccess)
        assertTrue(results[1] is MotaError)
        assertEquals(CachePolicy.Net, results[1].motaContext.getSource())
    }

    @Test
    fun aFailingFetchIsTriedAgainAsManyTimesAsThePolicyAllows() = runBlocking {
        var tries = 0
        // With version 2 the fetch runs 3 times, the first try plus 2 more; timeoutInMi is set to
        // 10.
        val retryTwice = OperationCachePolicy(version = 2, timeoutInMi = 10L)
        val results = OperationClient().mutate(SetCount(retryTwice) { tries++; throw IllegalStateException("offline") }).execute().toList()

        assertEquals(3, tries)
        // Only the final failure is emitted; the earlier failed tries produce no results of their
        // own.
        assertTrue(results.single() is MotaError)
    }
}
