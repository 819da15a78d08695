/*
 * One link in a RunnerChain. It receives a request together with the chain and returns a Flow of
 * results, either producing them itself or passing the request on through the chain.
 */
package mota.request;

import app.graphql.Operation.OperationData;

import kotlinx.coroutines.flow.Flow;

public interface RequestRunner {
   <D extends OperationData> Flow<MotaResult<D>> execute(MotaRequest<D> motaRequest, RunnerChain runnerChain);
}
