package gms.api.internal;

import com.google.android.gms.common.api.Status;

import gms.common.internal.StatusExceptions;

/**
 * Maps a Status to whatever exception StatusExceptions builds for it.
 */
public class StatusExceptionConverter
implements ReactionPopup {
    @Override
    public final Exception toException(Status status) {
        return StatusExceptions.fromStatus(status);
    }
}
