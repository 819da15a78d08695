/*
 * Immutable value holding whether the gatekeeper check is eligible and the name of the task
 * currently blocking it, which may be null. Equality and hashing cover both fields, and copy
 * builds a new instance rather than changing this one.
 */
package gatekeeper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GatekeeperEligibilityState {
    private final boolean isEligible;
    private final String currBlockingTaskName;

    /**
     * Passes mask 3 to the defaults constructor, so the false given here is replaced. The result
     * is isEligible true with a null task name.
     */
    public GatekeeperEligibilityState() {
        this(false, null, 3, null);
    }

    public GatekeeperEligibilityState(boolean isEligible, String currBlockingTaskName) {
        this.isEligible = isEligible;
        this.currBlockingTaskName = currBlockingTaskName;
    }

    /**
     * Bit 1 of the mask replaces isEligible with true and bit 2 replaces the task name with null.
     * For example, mask 1 with (false, "x") gives (true, "x").
     */
    public GatekeeperEligibilityState(boolean isEligible,
                                      String currBlockingTaskName,
                                      int i,
                                      DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? true : isEligible,
        (i & 2) != 0 ? null : currBlockingTaskName);
    }

    public final boolean isEligible() {
        return this.isEligible;
    }

    public final GatekeeperEligibilityState copy(boolean isEligible, String currBlockingTaskName) {
        return new GatekeeperEligibilityState(isEligible, currBlockingTaskName);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof GatekeeperEligibilityState)) {
            return false;
        }

        GatekeeperEligibilityState gatekeeperEligibilityState = (GatekeeperEligibilityState) obj;
        if (this.isEligible != gatekeeperEligibilityState.isEligible) {
            return false;
        }

        // areEqual treats two null names as equal, so two states with no blocking task match.
        if (!Intrinsics.areEqual(this.currBlockingTaskName,
                gatekeeperEligibilityState.currBlockingTaskName)) {
            return false;
        }

        return true;
    }

    /**
     * The flag counts as 1 or 0, is multiplied by 31, and a null name adds 0. For example, (true,
     * null) hashes to 31 and (false, null) to 0.
     */
    public int hashCode() {
        boolean eligible = this.isEligible;
        int i = 1;
        if (!eligible) {
            i = 0;
        }

        int result = i * 31;
        String taskName = this.currBlockingTaskName;
        return result + (taskName == null ? 0 : taskName.hashCode());
    }

    public String toString() {
        return "GatekeeperEligibilityState(isEligible=" + this.isEligible
                + ", currBlockingTaskName=" + this.currBlockingTaskName
                + ")";
    }
}
