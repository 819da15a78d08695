/*
 * Base of the result types for a MotaRequest: MotaSuccess carries data, while the MotaFailure
 * subclasses MotaError and MotaMerge carry a MergeException. Builder chooses the subclass from
 * whichever of data or error was set. Each result also holds settable dependency and sub-result
 * lists and a GlobalContext that withMotaContext grows by merging.
 */
package mota.request;

import app.context2.GlobalContext;
import app.graphql.Operation.OperationData;

import merge.MergeException;
import merge.RequestMergedException;
import merge.ResponseMergedException;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MotaResult<D extends OperationData> {
    /**
     * Both lists start null and are set from outside through their setters. This class neither
     * copies nor reads them.
     */
    private List<MotaRequest<?>> dependencies;
    private List<MotaResult<?>> subResults;
    private final MotaRequest<D> request;
    /**
     * Starts as GlobalContext.EMPTY, so withMotaContext always has a base to add to.
     */
    private GlobalContext motaContext;

    private MotaResult(MotaRequest<D> request2) {
        this.request = request2;
        this.motaContext = GlobalContext.EMPTY;
    }

    public final List<MotaRequest<?>> getDependencies() {
        return this.dependencies;
    }

    public final void setDependencies(List<MotaRequest<?>> list) {
        this.dependencies = list;
    }

    public final List<MotaResult<?>> getSubResults() {
        return this.subResults;
    }

    public final void setSubResults(List<MotaResult<?>> list) {
        this.subResults = list;
    }

    public final GlobalContext getMotaContext() {
        return this.motaContext;
    }

    /**
     * Mutates this result and returns it for chaining. Each call merges the given context into the
     * accumulated one with plus rather than replacing it.
     */
    public final MotaResult<D> withMotaContext(GlobalContext MotaContext) {
        Intrinsics.checkNotNullParameter(MotaContext, "MotaContext");
        this.motaContext = this.motaContext.plus(MotaContext);
        return this;
    }

    /**
     * Called by subclasses with a null marker; delegates to the private constructor.
     */
    public MotaResult(MotaRequest motaRequest, DefaultConstructorMarker defaultConstructorMarker) {
        this(motaRequest);
    }

    /**
     * Collects data and an error for one request; build then picks the result type.
     */
    public static final class Builder<D extends OperationData> {
        private D data;
        private MergeException error;
        private final MotaRequest<D> request;

        public Builder(MotaRequest<D> request2) {
            Intrinsics.checkNotNullParameter(request2, "request");
            this.request = request2;
        }

        public final Builder<D> withData(D d) {
            Intrinsics.checkNotNullParameter(d, "d");
            this.data = d;
            return this;
        }

        public final Builder<D> withError(MergeException e) {
            Intrinsics.checkNotNullParameter(e, "e");
            this.error = e;
            return this;
        }

        /**
         * An error takes precedence over data when both are set. A ResponseMergedException or
         * RequestMergedException gives MotaMerge, any other MergeException gives MotaError, and
         * data alone gives MotaSuccess. If neither is set, build throws IllegalStateException
         * naming the request.
         */
        public final MotaResult<D> build() {
            MergeException error2 = this.error;
            if (error2 != null) {
                if (error2 instanceof ResponseMergedException) {
                    return new MotaMerge<>(this.request, error2);
                }
                if (error2 instanceof RequestMergedException) {
                    return new MotaMerge<>(this.request, error2);
                }
                return new MotaError<>(this.request, error2);
            } else if (this.data != null) {
                return new MotaSuccess<>(this.request, this.data);
            } else {
                throw new IllegalStateException("error and data is null: " + this.request);
            }
        }
    }
}
