/*
 * Immutable pull settings: a flag and three int intervals. The masked constructor supplies
 * defaults, and the no-arg constructor sets all four bits. equals, hashCode and toString cover all
 * four fields in declaration order.
 */
package app.config2;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PullMsgFrequencyConfig {
    private final boolean unifyPullFrequencyControl;
    private final int pullInterval;
    private final int pullIntervalAfterSuccess;
    private final int defaultPassivePullInterval;

    public PullMsgFrequencyConfig(boolean unifyPullFrequencyControl, int pullInterval, int pullIntervalAfterSuccess, int defaultPassivePullInterval) {
        this.unifyPullFrequencyControl = unifyPullFrequencyControl;
        this.pullInterval = pullInterval;
        this.pullIntervalAfterSuccess = pullIntervalAfterSuccess;
        this.defaultPassivePullInterval = defaultPassivePullInterval;
    }

    /**
     * Bits 1, 2, 4 and 8 give false, 5000, 10000 and 30000; this class does not fix the unit of
     * the intervals. Mask 6 keeps the caller's flag and passive interval and sets the other two to
     * 5000 and 10000.
     */
    public PullMsgFrequencyConfig(boolean unifyPullFrequencyControl, int pullInterval, int pullIntervalAfterSuccess, int defaultPassivePullInterval, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : unifyPullFrequencyControl,
                (mask & 2) != 0 ? 5000 : pullInterval,
                (mask & 4) != 0 ? 10000 : pullIntervalAfterSuccess,
                (mask & 8) != 0 ? 30000 : defaultPassivePullInterval);
    }

    public final boolean isUnifyPullFrequencyControl() {
        return this.unifyPullFrequencyControl;
    }

    public final int getPullInterval() {
        return this.pullInterval;
    }

    public final int getPullIntervalAfterSuccess() {
        return this.pullIntervalAfterSuccess;
    }

    public final int getDefaultPassivePullInterval() {
        return this.defaultPassivePullInterval;
    }

    /**
     * Mask 15 covers all four bits, giving (false, 5000, 10000, 30000).
     */
    public PullMsgFrequencyConfig() {
        this(false, 0, 0, 0, 15, null);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PullMsgFrequencyConfig)) {
            return false;
        }
        PullMsgFrequencyConfig pullMsgFrequencyConfig = (PullMsgFrequencyConfig)object;
        if (this.unifyPullFrequencyControl != pullMsgFrequencyConfig.unifyPullFrequencyControl) {
            return false;
        }
        if (this.pullInterval != pullMsgFrequencyConfig.pullInterval) {
            return false;
        }
        if (this.pullIntervalAfterSuccess != pullMsgFrequencyConfig.pullIntervalAfterSuccess) {
            return false;
        }
        return this.defaultPassivePullInterval == pullMsgFrequencyConfig.defaultPassivePullInterval;
    }

    @Override
    public int hashCode() {
        // The flag seeds the hash as 1 or 0. Each interval goes through CompatHelper.identityInt,
        // and the running value is multiplied by 31 before each addition.
        int result = this.unifyPullFrequencyControl ? 1 : 0;
        result = result * 31 + CompatHelper.identityInt(this.pullInterval);
        result = result * 31 + CompatHelper.identityInt(this.pullIntervalAfterSuccess);
        return result * 31 + CompatHelper.identityInt(this.defaultPassivePullInterval);
    }

    @Override
    public String toString() {
        return "PullMsgFrequencyConfig(unifyPullFrequencyControl=" + this.unifyPullFrequencyControl + ", pullInterval=" + this.pullInterval + ", pullIntervalAfterSuccess=" + this.pullIntervalAfterSuccess + ", defaultPassivePullInterval=" + this.defaultPassivePullInterval + ")";
    }
}
