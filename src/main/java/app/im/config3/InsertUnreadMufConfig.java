/*
 * Holds the options for raising unread chats, which Gson maps from JSON by field name: three
 * integers, a delay and two flags. Instances are immutable. The masked constructor replaces chosen
 * arguments with defaults, and the no-argument constructor sets all six bits. equals and hashCode
 * cover all six fields.
 */
package app.im.config3;

import app.compat.CompatHelper;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InsertUnreadMufConfig {

    @SerializedName("raising_frequency_control_day")
    private final int raisingFrequencyControlDay;

    @SerializedName("query_timing")
    private final int queryTiming;

    @SerializedName("unread_chats_count_limit")
    private final int unreadChatsCountLimit;

    @SerializedName("query_delay_time_ms")
    private final long queryDelayTimeMs;

    @SerializedName("modify_in_app_push_compensation")
    private final boolean modifyInAppPushCompensation;

    @SerializedName("merge_unread_muf_in_inner_push")
    private final boolean mergeUnreadMufInInnerPush;

    /**
     * Accepts any values, negatives included. Defaults come only from the masked constructor.
     */
    public InsertUnreadMufConfig(int raisingFrequencyControlDay, int queryTiming, int unreadChatsCountLimit, long queryDelayTimeMs, boolean modifyInAppPushCompensation, boolean mergeUnreadMufInInnerPush) {
        this.raisingFrequencyControlDay = raisingFrequencyControlDay;
        this.queryTiming = queryTiming;
        this.unreadChatsCountLimit = unreadChatsCountLimit;
        this.queryDelayTimeMs = queryDelayTimeMs;
        this.modifyInAppPushCompensation = modifyInAppPushCompensation;
        this.mergeUnreadMufInInnerPush = mergeUnreadMufInInnerPush;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public InsertUnreadMufConfig(int raisingFrequencyControlDay, int queryTiming, int unreadChatsCountLimit, long queryDelayTimeMs, boolean modifyInAppPushCompensation, boolean mergeUnreadMufInInnerPush, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The bits follow argument order: 1 is the day, 2 the timing, 4 the count limit, 8 the
        // delay, and 16 and 32 the two flags. Example: mask 12 with (3, 1, 9, 100L, true, true)
        // gives (3, 1, 4, 500L, true, true).
        this((mask & 1) != 0 ? 0 : raisingFrequencyControlDay, (mask & 2) != 0 ? 0 : queryTiming, (mask & 4) != 0 ? 4 : unreadChatsCountLimit, (mask & 8) != 0 ? 500L : queryDelayTimeMs, (mask & 16) != 0 ? false : modifyInAppPushCompensation, (mask & 32) != 0 ? false : mergeUnreadMufInInnerPush);
    }

    public final int getRaisingFrequencyControlDay() {
        return raisingFrequencyControlDay;
    }

    public final int getQueryTiming() {
        return queryTiming;
    }

    public final int getUnreadChatsCountLimit() {
        return unreadChatsCountLimit;
    }

    public final long getQueryDelayTimeMs() {
        return queryDelayTimeMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InsertUnreadMufConfig)) return false;
        InsertUnreadMufConfig that = (InsertUnreadMufConfig) obj;
        return this.raisingFrequencyControlDay == that.raisingFrequencyControlDay && this.queryTiming == that.queryTiming && this.unreadChatsCountLimit == that.unreadChatsCountLimit && this.queryDelayTimeMs == that.queryDelayTimeMs && this.modifyInAppPushCompensation == that.modifyInAppPushCompensation && this.mergeUnreadMufInInnerPush == that.mergeUnreadMufInInnerPush;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in declaration order with multiplier 31. The long delay passes through
        // longToHash to become an int, and the flags add 1 or 0.
        int result = CompatHelper.identityInt(raisingFrequencyControlDay);
        result = 31 * result + CompatHelper.identityInt(queryTiming);
        result = 31 * result + CompatHelper.identityInt(unreadChatsCountLimit);
        int queryDelayTimeMsHash = CompatHelper.longToHash(queryDelayTimeMs);
        result = 31 * result + queryDelayTimeMsHash;
        result = 31 * result + (modifyInAppPushCompensation ? 1 : 0);
        return 31 * result + (mergeUnreadMufInInnerPush ? 1 : 0);
    }

    @Override
    public String toString() {
        // The label for queryDelayTimeMs prints as delayTimeMs, so search the logs under that
        // name.
        return "DMInsertUnreadMUFConfig(raisingFrequencyControlDay=" + this.raisingFrequencyControlDay +
                ", queryTiming=" + this.queryTiming +
                ", unreadChatsCountLimit=" + this.unreadChatsCountLimit +
                ", delayTimeMs=" + this.queryDelayTimeMs +
                ", modifyInAppPushCompensation=" + this.modifyInAppPushCompensation +
                ", mergeUnreadMUFInInnerPush=" + this.mergeUnreadMufInInnerPush +
                ")";
    }

    /**
     * Mask 63 sets every bit, giving (0, 0, 4, 500L, false, false). Gson uses a no-argument
     * constructor when one exists, so JSON keys that are left out keep these values.
     */
    public InsertUnreadMufConfig() {
        this(0, 0, 0, 0L, false, false, 63, null);
    }
}
