/*
 * Groups two pull-message interval ints with a nested ActivityStatusPerformanceConfig, each bound
 * to a JSON key. The three-argument constructor throws on a null nested config. The masked
 * constructor fills in defaults, and the no-argument constructor passes mask 7 so that all three
 * take them. equals compares the ints by value and the nested config through Intrinsics.areEqual.
 * Because ActivityStatusPerformanceConfig has no equals of its own, two instances match only when
 * they share the same nested object, and hashCode follows that identity too.
 */
package app.im.config3;

import app.compat.CompatHelper;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserPortraitDowngradeConfig {

    @SerializedName("min_pull_msg_interval")
    private final int minPullMsgInterval;

    @SerializedName("min_pull_msg_success_interval")
    private final int minPullMsgSuccessInterval;

    @SerializedName("activity_status_performance_config")
    private final ActivityStatusPerformanceConfig activityStatusPerformanceConfig;

    public UserPortraitDowngradeConfig() {
        // Mask 7 covers all three arguments, giving 10000, 30000 and a fresh nested config. The
        // null passed for the nested config never reaches the null check, because it is replaced
        // first.
        this(0, 0, null, 7, null);
    }

    public UserPortraitDowngradeConfig(int minPullMsgInterval, int minPullMsgSuccessInterval, ActivityStatusPerformanceConfig activityStatusPerformanceConfig) {
        Intrinsics.checkNotNullParameter(activityStatusPerformanceConfig, "activityStatusPerformanceConfig");
        this.minPullMsgInterval = minPullMsgInterval;
        this.minPullMsgSuccessInterval = minPullMsgSuccessInterval;
        this.activityStatusPerformanceConfig = activityStatusPerformanceConfig;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public UserPortraitDowngradeConfig(int minPullMsgInterval, int minPullMsgSuccessInterval, ActivityStatusPerformanceConfig activityStatusPerformanceConfig, int mask, DefaultConstructorMarker marker) {
        // Each masked call builds a new nested config with 300000, 300000, 330000, 3000, 180000,
        // 300000, 180000 and 3000 in parameter order. Default-built instances therefore never
        // share it and are not equal to one another.
        this((mask & 1) != 0 ? 10000 : minPullMsgInterval, (mask & 2) != 0 ? 30000 : minPullMsgSuccessInterval, (mask & 4) != 0 ? new ActivityStatusPerformanceConfig(300000L, 300000L, 330000L, 3000L, 180000L, 300000L, 180000L, 3000L) : activityStatusPerformanceConfig);
    }

    public final int getMinPullMsgInterval() {
        return this.minPullMsgInterval;
    }

    public final int getMinPullMsgSuccessInterval() {
        return this.minPullMsgSuccessInterval;
    }

    public final ActivityStatusPerformanceConfig getActivityStatusPerformanceConfig() {
        return this.activityStatusPerformanceConfig;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserPortraitDowngradeConfig)) {
            return false;
        }
        UserPortraitDowngradeConfig config = (UserPortraitDowngradeConfig) other;
        return this.minPullMsgInterval == config.minPullMsgInterval
                && this.minPullMsgSuccessInterval == config.minPullMsgSuccessInterval
                && Intrinsics.areEqual(this.activityStatusPerformanceConfig, config.activityStatusPerformanceConfig);
    }

    @Override
    public int hashCode() {
        int result = CompatHelper.identityInt(this.minPullMsgInterval);
        result = result * 31 + CompatHelper.identityInt(this.minPullMsgSuccessInterval);
        // Uses the nested config's identity-based hashCode, which is consistent with how equals
        // compares it.
        result = result * 31 + this.activityStatusPerformanceConfig.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "IMUserPortraitDowngradeConfig(minPullMsgInterval=" + this.minPullMsgInterval + ", minPullMsgSuccessInterval=" + this.minPullMsgSuccessInterval
                + ", activityStatusPerformanceConfig=" + this.activityStatusPerformanceConfig + ")";
    }
}
