/*
 * Failure result for a request whose MergeException is not one of the two merge kinds that
 * MotaResult.Builder routes to MotaMerge. It keeps its own references to the request and error so
 * it can expose getError and compare on both.
 */
package mota.request;

import app.graphql.Operation.OperationData;

import merge.MergeException;

import kotlin.jvm.internal.Intrinsics;

public final class MotaError<D extends OperationData> extends MotaFailure<D> {
    private final MergeException error2;
    private final MotaRequest<D> request3;

    public MotaError(MotaRequest<D> r, MergeException e) {
        super(r, e);
        Intrinsics.checkNotNullParameter(r, "r");
        Intrinsics.checkNotNullParameter(e, "e");
        this.request3 = r;
        this.error2 = e;
    }

    public final MergeException getError() {
        return this.error2;
    }

    /**
     * Equal only to another MotaError with an equal request and an equal error. A MotaMerge
     * holding the same values is not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MotaError)) {
            return false;
        }
        MotaError motaError = (MotaError) other;
        if (!Intrinsics.areEqual(this.request3, motaError.request3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error2, motaError.error2)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the request and error hashes with the factor 31, over the same fields equals
        // compares.
        return (this.request3.hashCode() * 31) + this.error2.hashCode();
    }

    @Override
    public String toString() {
        return "MotaError(r=" + this.request3 + ", e=" + this.error2 + ")";
    }
}
