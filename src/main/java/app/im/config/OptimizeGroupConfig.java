/*
 * Immutable, Gson-mapped value object for group inline message settings: an enable flag, a show
 * interval and a maximum show count. The mask constructor substitutes 0 for each flagged argument
 * before delegating. The equals, hashCode and toString methods cover all three fields.
 */
package app.im.config;

import com.google.gson.annotations.SerializedName;

import app.compat.CompatHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OptimizeGroupConfig {
    @SerializedName("enable")
    private final int enable;

    /**
     * The JSON key differs from the field name, so the field can be renamed but the SerializedName
     * string must stay as it is.
     */
    @SerializedName("inline_msg_show_interval")
    private final int showInterval;

    @SerializedName("inline_msg_show_maxtimes")
    private final int maxTimes;

    public OptimizeGroupConfig(int enable, int showInterval, int maxTimes) {
        this.enable = enable;
        this.showInterval = showInterval;
        this.maxTimes = maxTimes;
    }

    /**
     * Bits 1, 2 and 4 zero enable, showInterval and maxTimes respectively. Mask 7 zeroes all
     * three, ignoring the values passed in.
     */
    public OptimizeGroupConfig(int enable, int showInterval, int maxTimes, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : enable, (mask & 2) != 0 ? 0 : showInterval, (mask & 4) != 0 ? 0 : maxTimes);
    }

    public final int getEnable() {
        return this.enable;
    }

    public final int getShowInterval() {
        return this.showInterval;
    }

    public final int getMaxTimes() {
        return this.maxTimes;
    }

    public OptimizeGroupConfig() {
        this((0), (0), (0), 7, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptimizeGroupConfig)) {
            return false;
        }
        OptimizeGroupConfig that = (OptimizeGroupConfig) other;
        if (this.enable != that.enable) {
            return false;
        }
        if (this.showInterval != that.showInterval) {
            return false;
        }
        if (this.maxTimes != that.maxTimes) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals, so equal configs hash alike.
        return (((CompatHelper.identityInt(this.enable) * 31 + CompatHelper.identityInt(this.showInterval)) * 31 + CompatHelper.identityInt(this.maxTimes)));
    }

    @Override
    public String toString() {
        return "OptimizeGroupConfig(enable=" + this.enable + ", showInterval=" + this.showInterval + ", maxTimes=" + this.maxTimes + ')';
    }
}
