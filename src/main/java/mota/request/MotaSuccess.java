/*
 * Successful result for a request, holding the non-null operation data returned by getData. It
 * keeps its own reference to the request so equals, hashCode and toString can cover both request
 * and data.
 */
package mota.request;

import app.graphql.Operation.OperationData;

import kotlin.jvm.internal.Intrinsics;

public final class MotaSuccess<D extends OperationData> extends MotaResult<D> {
    private final D data;
    private final MotaRequest<D> request5;

    public MotaSuccess(MotaRequest<D> req, D data2) {
        super(req, null);
        Intrinsics.checkNotNullParameter(req, "req");
        Intrinsics.checkNotNullParameter(data2, "data");
        this.request5 = req;
        this.data = data2;
    }

    public final D getData() {
        return this.data;
    }

    /**
     * Equal only to another MotaSuccess with an equal request and equal data.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MotaSuccess)) {
            return false;
        }
        MotaSuccess motaSuccess = (MotaSuccess) other;
        if (!Intrinsics.areEqual(this.request5, motaSuccess.request5)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, motaSuccess.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, using the factor 31.
        return (this.request5.hashCode() * 31) + this.data.hashCode();
    }

    @Override
    public String toString() {
        return "MotaSuccess(req=" + this.request5 + ", data=" + this.data + ")";
    }
}
