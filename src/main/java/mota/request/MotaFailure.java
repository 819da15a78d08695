/*
 * Common base for failed results. It requires a non-null request and MergeException and passes the
 * request up to MotaResult.
 */
package mota.request;

import app.graphql.Operation.OperationData;

import merge.MergeException;

import kotlin.jvm.internal.Intrinsics;

public abstract class MotaFailure<D extends OperationData> extends MotaResult<D> {
    private final MergeException error;
    private final MotaRequest<D> request2;

    /**
     * The error stays private here, so subclasses keep their own copies to expose or compare.
     */
    public MotaFailure(MotaRequest<D> req, MergeException error2) {
        super(req, null);
        Intrinsics.checkNotNullParameter(req, "req");
        Intrinsics.checkNotNullParameter(error2, "error");
        this.request2 = req;
        this.error = error2;
    }
}
