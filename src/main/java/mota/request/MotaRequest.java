/*
 * Describes one operation call together with its GlobalContext and the OperationClient that will
 * run it. getFlow hands a copy of the request to that client's execute and returns the resulting
 * Flow of MotaResult values. A cache key is derived lazily from the context's name, or from the
 * operation's string form when the context has no name. Equality and hashing use operation,
 * context and client, so requests for the same operation on different clients differ.
 */
package mota.request;

import app.context2.ContextUtilsKt;
import app.context2.GlobalContext;
import app.graphql.Operation;
import app.graphql.Operation.OperationData;
import app.graphql.OperationClient;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MotaRequest<D extends OperationData> {
    /**
     * Computed by CacheKeyFunction on first access and then reused. Kotlin's lazy defaults to
     * synchronized mode, so concurrent first reads compute it only once.
     */
    private final Lazy cacheKey;
    private final Operation<D> operation;

    public final Operation<D> getOperation() {
        return operation;
    }

    public final GlobalContext getMotaContext() {
        return motaContext;
    }

    private final GlobalContext motaContext;
    private final OperationClient mota;

    public MotaRequest(Operation<D> operation, GlobalContext motaContext, OperationClient mota) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        Intrinsics.checkNotNullParameter(motaContext, "motaContext");
        Intrinsics.checkNotNullParameter(mota, "mota");
        this.operation = operation;
        this.motaContext = motaContext;
        this.mota = mota;
        // falls back to the operation's text when the context has no name
        final class CacheKeyFunction extends Lambda<String> implements Function0<String> {
            @Override
            public final String invoke() {
                // Example: a context named "feed" gives the key "feed", and a context without a
                // name gives operation.toString().
                String name = ContextUtilsKt.getName(MotaRequest.this.getMotaContext());
                return name == null ? MotaRequest.this.getOperation().toString() : name;
            }

            CacheKeyFunction() {
                super(0);
            }
        }
        cacheKey = LazyKt.lazy(new CacheKeyFunction());
    }

    public final Flow<MotaResult<D>> getFlow() {
        return buildFlow();
    }

    /**
     * Each call builds a new MotaRequest with the same three fields, equal to this one, and asks
     * the client for a new Flow. Nothing is cached between calls.
     */
    private final Flow<MotaResult<D>> buildFlow() {
        OperationClient operationClient = this.mota;
        return operationClient.execute(new MotaRequest<>(operation, motaContext, operationClient));
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotaRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(operation, ((MotaRequest) o).operation)) {
            return false;
        }
        if (!Intrinsics.areEqual(motaContext, ((MotaRequest) o).motaContext)) {
            return false;
        }
        if (!Intrinsics.areEqual(mota, ((MotaRequest) o).mota)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the three fields that equals compares with the factor 31, so equal requests always
     * hash alike.
     */
    public int hashCode() {
        return ((((operation.hashCode() * 31) + motaContext.hashCode()) * 31) + mota.hashCode());
    }

    public String toString() {
        return "MotaRequest(operation=" + operation + ", motaContext=" + motaContext + ", mota=" + mota + ")";
    }
}
