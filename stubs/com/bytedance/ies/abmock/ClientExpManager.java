// Stand-in for the A/B SDK's client experiment table (com.bytedance.ies.abmock): each method gives the
// group this client is in for one client-side experiment; with no experiment service, every client
// is in the control group, 0.
package com.bytedance.ies.abmock;

public final class ClientExpManager {

    private ClientExpManager() {
    }

    public static int new_user_aggregated_3_optimization() {
        return 0;
    }

    public static int new_user_aggregated_4_optimization() {
        return 0;
    }

    public static int new_user_aggregated_5_optimization() {
        return 0;
    }

    public static int new_user_aggregated_6_optimization() {
        return 0;
    }

    public static int new_user_bootfinish_opt_downgrade() {
        return 0;
    }

    public static int new_user_low_end_opt_aggregation() {
        return 0;
    }

    public static int new_user_thread_priority_opt() {
        return 0;
    }

    public static int new_user_video_fluency_strategy_opt() {
        return 0;
    }
}
