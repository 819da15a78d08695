/*
 * Runs mutation requests over the network as a flow that emits one result, tagged as a network
 * result, on the dispatcher from the request context. Each attempt calls the operation's fetch.
 * Successful data is written through the cache batch writer when the context has a filter; a
 * failure is kept and the loop waits the policy's retry delay. When the monitor reports no
 * connection and the policy asks to wait, the runner registers as a listener and suspends on a
 * channel until an available state is sent to it. Non-mutation requests throw instead of emitting.
 */
package runner.network

import app.context2.GlobalContext
import app.context2.getDispatcher
import app.context2.getFilter
import app.context2.getLoader
import app.context2.withSource
import app.graphql.Mutation
import app.graphql.Operation
import app.cache.OperationCachePolicy
import app.storage.CacheBatchWriter
import app.storage.CacheMode
import app.storage.MotaCacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import merge.WrappedException
import mota.request.CachePolicy
import mota.request.MotaRequest
import mota.request.MotaResult
import mota.request.RequestRunner
import mota.request.CachePolicy as ResultSource
import mota.request.RunnerChain
import runner.network.NetworkMonitor.EncodeRequestContext
import runner.network.NetworkMonitor.NetworkListener

class NetworkRunner(private val globalC: GlobalContext) : RequestRunner, NetworkListener {

    /**
     * With no buffer, a send from onNetworkStateChange suspends until waitForNetworkAvailable is
     * receiving.
     */
    private val availabilityChannel = Channel<Boolean>()

    override fun <D : Operation.OperationData> execute(
        request: MotaRequest<D>,
        runner: RunnerChain
    ): Flow<MotaResult<D>> {
        return flow<MotaResult<D>> {
            val builder = MotaResult.Builder<D>(request)

            if (request.operation is Mutation) {
                val operation = request.operation
                val cachePolicy = operation.cachePolicy

                try {
                    val netData = runNetTransportWithRetry(
                        operation,
                        request.motaContext,
                        cachePolicy
                    )

                    builder.withData(netData)

                } catch (e: Throwable) {
                    // The cache store is rolled back and the error is wrapped into the result, so
                    // the flow still emits rather than throwing.
                    if (request.operation is Mutation) {
                        MotaCacheStore.INSTANCE.rollback(null)
                    }
                    builder.withError(WrappedException(e))
                }

            } else {
                throw RuntimeException("not support this operation: $request now!")
            }
            emit(builder.build().withSource(ResultSource.Net))

        }.flowOn(request.motaContext.getDispatcher())
    }

    private suspend fun <D : Operation.OperationData> runNetTransportWithRetry(
        operation: Operation<D>,
        globalContext: GlobalContext,
        cachePolicy: OperationCachePolicy
    ): D {

        // Total attempts are maxRetries plus one, so maxRetries 2 gives three fetches.
        val retry = cachePolicy.maxRetries + 1
        var retryLeftCount = retry
        val waitForNetwork = cachePolicy.waitForNetwork
        val retryDelay = cachePolicy.retryDelay
        var error: Throwable? = null

        while (retryLeftCount > 0) {

            // A pass that only waits for the network uses no attempt, but it still passes through
            // the retry delay before the connection is checked again.
            if (!NetworkMonitor.isConnected() && waitForNetwork) {
                waitForNetworkAvailable()
            } else {

                retryLeftCount--

                val result = runCatching { operation.fetch(globalContext) }
                globalContext.getLoader()
                result
                    .onSuccess { netData ->
                        val filter = globalContext.getFilter()
                        if (filter != null) {
                            CacheBatchWriter.writeAll(
                                filter,
                                netData,
                                if (operation is Mutation) CacheMode.Mutation else CacheMode.Query
                            )
                        }
                        // This returns from runNetTransportWithRetry itself, so the first success
                        // ends the loop.
                        return netData
                    }
                    .onFailure { throwable ->
                        error = throwable
                    }

                // No retries left: fail without waiting
                if (retryLeftCount == 0) {
                    break
                }
            }

            delay(retryDelay)
        }
        // This is reached after the break on the last attempt and rethrows that attempt's failure.
        throw error!!
    }

    // Suspends until the monitor reports the network as available
    private suspend fun waitForNetworkAvailable() {
        NetworkMonitor.addListener(this)
        try {
            // Checking again after registering covers a connection that returned before the
            // listener was added.
            if (!NetworkMonitor.isConnected()) {
                availabilityChannel.receive()
            }
        } finally {
            // The listener is removed even when the receive is cancelled.
            NetworkMonitor.removeListener(this)
        }
    }

    override fun onNetworkStateChange(
        pre: EncodeRequestContext,
        current: EncodeRequestContext
    ) {
        // The send runs in its own coroutine because it suspends until a receiver takes it. Only a
        // change to AVAILABLE sends anything.
        CoroutineScope(Dispatchers.Main).launch {
            if (current == EncodeRequestContext.AVAILABLE) {
                availabilityChannel.send(true)
            }
        }
    }
}
