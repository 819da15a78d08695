/*
 * Binds one operation to a client and a context so it can be run as a flow; withContext merges
 * more context into this call's own and returns the same object for chaining.
 */
package app.graphql;

import app.context2.GlobalContext;

import kotlinx.coroutines.flow.Flow;

import mota.request.MotaRequest;
import mota.request.MotaResult;

public final class OperationCall<D extends Operation.OperationData> {

    private GlobalContext context;
    private final OperationClient client;
    private final Operation<D> operation;

    public OperationCall(GlobalContext context, OperationClient motaClient, Operation<D> operation) {
        this.client = motaClient;
        this.operation = operation;
        this.context = context;
    }

    public final OperationCall<D> withContext(GlobalContext request) {
        this.context = this.context.plus(request);
        return this;
    }

    public final Flow<MotaResult<D>> execute() {
        // A new MotaRequest is built on every execute, from the context as it stands at that
        // moment.
        return this.buildRequest().getFlow();
    }

    private final MotaRequest<D> buildRequest() {
        return new MotaRequest<D>(this.operation, this.context, this.client);
    }
}
