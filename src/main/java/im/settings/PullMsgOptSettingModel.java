/*
 * Holds one Gson-mapped value, the default passive pull interval, read from the JSON key
 * "default_passive_interval".
 */
package im.settings;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class PullMsgOptSettingModel {
    @SerializedName("default_passive_interval")
    private final int defaultPassivePullInterval;

    public PullMsgOptSettingModel(int defaultPassivePullInterval) {
        this.defaultPassivePullInterval = defaultPassivePullInterval;
    }

    public final int getDefaultPassivePullInterval() {
        return this.defaultPassivePullInterval;
    }

    /**
     * Passes mask 1, so the interval becomes 30000 rather than the 0 given. When Gson builds an
     * instance through this constructor, an absent key leaves that 30000 in place.
     */
    public PullMsgOptSettingModel() {
        this(0, 1, null);
    }

    /**
     * A set mask bit 1 replaces any interval argument with 30000; with mask 0 the argument is kept
     * as passed.
     */
    public PullMsgOptSettingModel(int defaultPassivePullInterval, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 30000 : defaultPassivePullInterval);
    }

    /**
     * Two models are equal exactly when their intervals match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PullMsgOptSettingModel)) {
            return false;
        }
        return this.defaultPassivePullInterval == ((PullMsgOptSettingModel) obj).defaultPassivePullInterval;
    }

    public int hashCode() {
        return CompatHelper.identityInt(this.defaultPassivePullInterval);
    }

    public String toString() {
        return "IMPullMsgOptSettingModel(defaultPassivePullInterval=" + this.defaultPassivePullInterval + ')';
    }
}
