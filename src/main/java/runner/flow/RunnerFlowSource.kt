/*
 * Passes each result from the rest of the runner chain downstream unchanged, calling
 * getPlaceholder on the request's context before every emit. execute only builds the wrapping
 * flow, and the upstream flow is collected through the wrapping collector once a caller collects
 * it.
 */
package runner.flow

import app.context2.getPlaceholder
import app.graphql.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mota.request.MotaRequest
import mota.request.MotaResult
import mota.request.RequestRunner
import mota.request.RunnerChain

class RunnerFlowSource: RequestRunner {
    override fun <D : Operation.OperationData> execute(
        request: MotaRequest<D>,
        runner: RunnerChain,
    ): Flow<MotaResult<D>> {
        val originalFlow = runner.execute(request)
        return RunnerFlow(originalFlow, request)
    }

    private class RunnerFlow<D : Operation.OperationData>(
        private val upstream: Flow<MotaResult<D>>,
        private val request: MotaRequest<D>
    ): Flow<MotaResult<D>> {
        override suspend fun collect(collector: FlowCollector<MotaResult<D>>) {
            // A new wrapper is created on every collect call, so each collection gets its own link
            // to its own downstream collector.
            val mappingCollector = RunnerMapCollector(collector, request)
            upstream.collect(mappingCollector)
        }
    }

    private class RunnerMapCollector<D: Operation.OperationData>(
        private val downstream: FlowCollector<MotaResult<D>>,
        private val request: MotaRequest<D>
    ): FlowCollector<MotaResult<D>> {
        override suspend fun emit(value: MotaResult<D>) {
            val context = request.motaContext

            // the returned value is not used; each result is passed on unchanged
            context.getPlaceholder()

            // Results are forwarded in upstream order, with one emit for each upstream value.
            downstream.emit(value)
        }
    }
}
