/*
 * Runs an optimistic request step as a flow on the dispatcher taken from the request's context.
 * When the context carries optimistic data, it first writes that data to the cache in optimistic
 * mode (if a filter is present), then emits it as a result marked with the optimistic source.
 * Afterwards it hands the request to the rest of the chain.
 */
package app.runner.optimistic

import app.context2.OptimisticContext
import app.context2.getDispatcher
import app.context2.getFilter
import app.context2.withSource
import app.graphql.Operation
import app.storage.CacheBatchWriter
import app.storage.CacheMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import mota.request.CachePolicy
import mota.request.MotaRequest
import mota.request.MotaResult
import mota.request.RequestRunner
import mota.request.RunnerChain

class OptimisticRunner : RequestRunner {
    override fun <D : Operation.OperationData> execute(
        request: MotaRequest<D>,
        runner: RunnerChain
    ): Flow<MotaResult<D>> {
        // Emits the optimistic data first (if any), then the first result of the chain.
        return flow {
            val builder = MotaResult.Builder(request)
            val data = request.motaContext[OptimisticContext.Key]?.data as D?
            data?.let {
                val filter = request.motaContext.getFilter()
                // Without a filter the cache write is skipped, but the optimistic result is still
                // emitted below.
                if (filter != null) CacheBatchWriter.writeAll(
                    filter,
                    it,
                    CacheMode.Optimistic
                )
                builder.withData(
                    it
                )
                emit(builder.build().withSource(CachePolicy.Optimistic))
            }
            // Only the chain's first result is forwarded and any later emissions are dropped; if
            // the chain completes without emitting, only the optimistic result (if any) reaches
            // the collector.
            runner.execute(request).firstOrNull()?.let { emit(it) }
        }.flowOn(request.motaContext.getDispatcher())
    }
}
