package tracemodel;

import tracing.ReportingConfig;

/**
 * The trace key of loading the group share sheet: from its opening (or a retry) until the invite
 * card shows or fails.
 */
public final class GroupShareLoadTraceKey extends ReportingConfig {
    public GroupShareLoadTraceKey() {
        super("im_group_share_invite_load", null, 0.0F, null, 14, null);
    }
}
