/*
 * Reporting configuration for the invite-card performance event; mask 14 leaves the other three
 * arguments at their defaults.
 */
package im.invite;

import tracing.ReportingConfig;

public final class InviteCardPerformance extends ReportingConfig {

    public InviteCardPerformance() {
        super("im_enter_group_chat_invite_card_performance", null, 0.0f, null, 14, null);
    }
}
