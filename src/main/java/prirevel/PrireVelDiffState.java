/*
 * Bundles a replied-or-reacted flag and three nullable strings into an immutable value. Its equals
 * and hashCode cover all four fields, so two states are unequal as soon as any one field differs.
 * It has no getters, so callers can only compare, hash or print it.
 */
package prirevel;

import kotlin.jvm.internal.Intrinsics;

public final class PrireVelDiffState {
    private final String isDismissInlineMsg;
    private final boolean isRepliedOrReacted;
    private final String prireVel;
    private final String prireVelShowTime;

    public PrireVelDiffState(final boolean isRepliedOrReacted, final String prireVel, final String prireVelShowTime, final String isDismissInlineMsg) {
        this.isRepliedOrReacted = isRepliedOrReacted;
        this.prireVel = prireVel;
        this.prireVelShowTime = prireVelShowTime;
        this.isDismissInlineMsg = isDismissInlineMsg;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrireVelDiffState)) {
            return false;
        }
        final PrireVelDiffState diffState = (PrireVelDiffState) other;
        // Intrinsics.areEqual treats two nulls as equal, so states with the same flag and all
        // strings null compare equal.
        return this.isRepliedOrReacted == diffState.isRepliedOrReacted && Intrinsics.areEqual(this.prireVel, diffState.prireVel) && Intrinsics.areEqual(this.prireVelShowTime, diffState.prireVelShowTime) && Intrinsics.areEqual(this.isDismissInlineMsg, diffState.isDismissInlineMsg);
    }

    @Override
    public int hashCode() {
        // Fields fold in order with multiplier 31. For example, true with all strings null gives 1
        // * 31 * 31 * 31 = 29791.
        return ((((((this.isRepliedOrReacted ? 1 : 0) * 31) + (this.prireVel == null ? 0 : this.prireVel.hashCode())) * 31) + (this.prireVelShowTime == null ? 0 : this.prireVelShowTime.hashCode())) * 31) + (this.isDismissInlineMsg != null ? this.isDismissInlineMsg.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PrireVelDiffState(isRepliedOrReacted=" + this.isRepliedOrReacted + ", prireVel=" + this.prireVel + ", prireVelShowTime=" + this.prireVelShowTime + ", isDismissInlineMsg=" + this.isDismissInlineMsg + ')';
    }
}
