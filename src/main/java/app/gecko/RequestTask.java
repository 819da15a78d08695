/*
 * Wraps one request for a synchronous fetch through the forest field, with a status that lets the
 * fetch start only from PENDING and lets the task be canceled while pending or fetching.
 */
package app.gecko;

import com.bytedance.forest.Forest;
import com.bytedance.forest.model.RequestParams;

import cancel.CancelHandle;
import gecko.SyncResponse;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestTask {
    private final RequestParams requestParams;
    private final String url;
    private final Forest forest;
    private CancelHandle cancelHandle;
    /**
     * Volatile so that a cancel on one thread is seen by a fetch on another.
     */
    private volatile FetchStatus status;

    /**
     * Bits of mask pick defaults: 8 sets the cancel handle to null and 16 forces PENDING.
     */
    public RequestTask(RequestParams requestParams, String url, Forest forest, CancelHandle cancelHandle, FetchStatus fetchStatus, int mask, DefaultConstructorMarker marker) {
        this(requestParams, url, forest, (mask & 8) != 0 ? null : cancelHandle, (mask & 16) != 0 ? FetchStatus.PENDING : fetchStatus);
    }

    public RequestTask(RequestParams requestParams, String url, Forest forest, CancelHandle cancelHandle, FetchStatus status) {
        this.requestParams = requestParams;
        this.url = url;
        this.forest = forest;
        this.cancelHandle = cancelHandle;

        this.status = status;
    }

    public final RequestParams getRequestParams() {
        return this.requestParams;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setCancelHandle(CancelHandle cancelHandle) {
        this.cancelHandle = cancelHandle;
    }

    public final void setStatus(FetchStatus fetchStatus) {
        this.status = fetchStatus;
    }

    /**
     * Returns null unless the status is PENDING. Otherwise it marks the task FETCHING before
     * handing it to forest, so a repeat call, or a call after cancel, returns null.
     */
    public final SyncResponse fetch() {
        if (this.status != FetchStatus.PENDING) {

            return null;
        }
        this.status = FetchStatus.FETCHING;
        return this.forest.fetchSync$forest_release(this);
    }



    /**
     * Only PENDING or FETCHING tasks become CANCELED, and their handle is canceled if one was set.
     * Any other state is left unchanged.
     */
    public final void cancel() {
        if (this.status == FetchStatus.FETCHING || this.status == FetchStatus.PENDING) {
            this.status = FetchStatus.CANCELED;
            CancelHandle cancelHandle = this.cancelHandle;
            if (cancelHandle != null) {
                cancelHandle.cancel();
            }
        }
    }
}
