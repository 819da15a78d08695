/*
 * Passes a request along an ordered list of RequestRunner links. Each runner receives the chain
 * itself, so it can call execute to reach the next runner. The chain keeps a mutable position, so
 * one instance walks the list once, front to back.
 */
package mota.request;

import app.graphql.Operation.OperationData;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RunnerChain {
    private final List<RequestRunner> runners;
    /**
     * Position of the next runner to call; it starts at 0 and only grows.
     */
    private int index;

    public RunnerChain(List<? extends RequestRunner> runners2) {
        Intrinsics.checkNotNullParameter(runners2, "runners");
        this.runners = (List<RequestRunner>) runners2;
    }

    // hands the request to the next runner in the chain
    public final <D extends OperationData> Flow<MotaResult<D>> execute(MotaRequest<D> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        List<RequestRunner> list = this.runners;
        // The index is advanced before the runner runs, so a runner that calls chain.execute
        // reaches the following runner. Calling past the last runner makes list.get throw
        // IndexOutOfBoundsException.
        int i = this.index;
        this.index = i + 1;
        return ((RequestRunner) list.get(i)).execute(request, this);
    }
}
