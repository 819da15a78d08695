/*
 * Failure result chosen by MotaResult.Builder for a ResponseMergedException or a
 * RequestMergedException. It stores the request and error itself for equality, hashing and
 * toString, but has no error getter of its own.
 */
package mota.request;

import app.graphql.Operation.OperationData;

import merge.MergeException;

import kotlin.jvm.internal.Intrinsics;

public final class MotaMerge<D extends OperationData> extends MotaFailure<D> {
    private final MergeException error3;
    private final MotaRequest<D> request4;

    public MotaMerge(MotaRequest<D> r, MergeException e) {
        super(r, e);
        Intrinsics.checkNotNullParameter(r, "r");
        Intrinsics.checkNotNullParameter(e, "e");
        this.request4 = r;
        this.error3 = e;
    }

    /**
     * Compares request and error. An instance is never equal to a MotaError with identical fields,
     * since the instanceof check fails.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MotaMerge)) {
            return false;
        }
        MotaMerge motaMerge = (MotaMerge) other;
        if (!Intrinsics.areEqual(this.request4, motaMerge.request4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error3, motaMerge.error3)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.request4.hashCode() * 31) + this.error3.hashCode();
    }

    @Override
    public String toString() {
        return "MotaMerge(r=" + this.request4 + ", e=" + this.error3 + ")";
    }
}
