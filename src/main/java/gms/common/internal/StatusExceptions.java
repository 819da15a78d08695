package gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

/**
 * The exception a failed Play services status stands for: a resolvable one when the status carries a
 * resolution the user can act on, else a plain API exception.
 */
public final class StatusExceptions {
    private StatusExceptions() {
    }

    public static ApiException fromStatus(Status status) {
        return status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
    }
}
