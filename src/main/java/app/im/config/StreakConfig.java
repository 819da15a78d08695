/*
 * Gson-annotated streak feature settings. The no-argument constructor supplies the defaults used
 * by StreakConfigHolder, and StreakConfigProvider falls back to those defaults when the remote
 * lookup yields null. Only the enable-streak and inline-message flags have getters here.
 */
package app.im.config;

import com.google.gson.annotations.SerializedName;

public final class StreakConfig {
    @SerializedName("enable_streak")
    private final boolean enableStreak;

    @SerializedName("enable_time_zone")
    private final boolean enableTimeZone;

    /**
     * Maps to streak_day_period and is 120 by default.
     */
    @SerializedName("streak_day_period")
    private final int streakDayPeriod;

    /**
     * Maps to continue_msg_max_show_times and is 2 by default.
     */
    @SerializedName("continue_msg_max_show_times")
    private final int continueMsgMaxShowTimes;

    @SerializedName("enable_inline_msg")
    private final boolean enableInlineMsg;

    @SerializedName("enable_streak_btn")
    private final boolean enableStreakBtn;

    @SerializedName("enable_unlock_anim")
    private final boolean enableUnlockAnim;

    @SerializedName("enable_update_anim")
    private final boolean enableUpdateAnim;

    /**
     * A long that maps to pull_streak_data_delay and is 0 by default.
     */
    @SerializedName("pull_streak_data_delay")
    private final long pullStreakDataDelay;

    /**
     * A long even though it holds a count; it maps to max_remind_in_app_push_times and is 1 by
     * default.
     */
    @SerializedName("max_remind_in_app_push_times")
    private final long maxRemindInAppPushTimes;

    @SerializedName("enable_receive_cmd_lock")
    private final boolean enableReceiveCmdLock;

    @SerializedName("enable_panel_width_adjust")
    private final boolean enablePanelWidthAdjust;

    public StreakConfig(
            boolean enableStreak,
            boolean enableTimeZone,
            int streakDayPeriod,
            int continueMsgMaxShowTimes,
            boolean enableInlineMsg,
            boolean enableStreakBtn,
            boolean enableUnlockAnim,
            boolean enableUpdateAnim,
            long pullStreakDataDelay,
            long maxRemindInAppPushTimes,
            boolean enableReceiveCmdLock,
            boolean enablePanelWidthAdjust) {
        this.enableStreak = enableStreak;
        this.enableTimeZone = enableTimeZone;
        this.streakDayPeriod = streakDayPeriod;
        this.continueMsgMaxShowTimes = continueMsgMaxShowTimes;
        this.enableInlineMsg = enableInlineMsg;
        this.enableStreakBtn = enableStreakBtn;
        this.enableUnlockAnim = enableUnlockAnim;
        this.enableUpdateAnim = enableUpdateAnim;
        this.pullStreakDataDelay = pullStreakDataDelay;
        this.maxRemindInAppPushTimes = maxRemindInAppPushTimes;
        this.enableReceiveCmdLock = enableReceiveCmdLock;
        this.enablePanelWidthAdjust = enablePanelWidthAdjust;
    }

    /**
     * Defaults: every boolean is true, the day period is 120, the show times are 2, the delay is 0
     * and the push times are 1. If Gson builds the object, it calls this constructor first, so
     * keys absent from the JSON keep these values.
     */
    public StreakConfig() {
        this(
                true,
                true,
                120,
                2,
                true,
                true,
                true,
                true,
                0L,
                1L,
                true,
                true
        );
    }

    /**
     * Read by StreakConfigHolder.isStreakEnabled.
     */
    public final boolean isEnableStreak() {
        return enableStreak;
    }

    /**
     * True by default.
     */
    public final boolean isEnableInlineMsg() {
        return enableInlineMsg;
    }
}
