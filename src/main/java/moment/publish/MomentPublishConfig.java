/*
 * Immutable value holding how many publish attempts a task may make, with equality and hashing on
 * that single count.
 */
package moment.publish;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MomentPublishConfig {
    private final int maxTimes;

    public MomentPublishConfig() {
        // Passes mask 1, so the 0 given here is ignored and the config allows one attempt.
        this(0, 1, null);
    }

    public MomentPublishConfig(int maxTimes) {
        this.maxTimes = maxTimes;
    }

    // Uses a single attempt when maxTimes is flagged as defaulted in mask.
    public MomentPublishConfig(int maxTimes, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 1 : maxTimes);
    }

    /**
     * PublishTask stops once its attempt count reaches this value, so a value of 0 or less allows
     * no attempt at all.
     */
    public final int getMaxTimes() {
        return this.maxTimes;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MomentPublishConfig)) {
            return false;
        }
        MomentPublishConfig other = (MomentPublishConfig) o;
        return this.maxTimes == other.maxTimes;
    }

    public int hashCode() {
        // The hash comes only from maxTimes, matching equals, which compares nothing else.
        return CompatHelper.identityInt(this.maxTimes);
    }

    public String toString() {
        return "MomentPublishConfig(maxTimes=" + this.maxTimes + ")";
    }
}
