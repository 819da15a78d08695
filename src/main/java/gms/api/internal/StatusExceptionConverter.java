/*
 * Implements StatusExceptionMapper by handing each Status to StatusExceptions.fromStatus and
 * returning the exception it builds.
 */
package gms.api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

import gms.common.internal.StatusExceptions;

public class StatusExceptionConverter
implements StatusExceptionMapper {
    @Override
    public final Exception getException(Status status) {
        return StatusExceptions.fromStatus(status);
    }
}
