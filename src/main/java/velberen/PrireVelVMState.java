/*
 * An immutable state object holding a single InlineNoticeDisplay value. The no-argument
 * constructor starts it at UNKNOWN, and copy builds a new instance instead of changing this one.
 * equals, hashCode and toString depend only on that one value.
 */
package velberen;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.subscribe.AssemFragmentState;

public final class PrireVelVMState implements AssemFragmentState {
    private final InlineNoticeDisplay shouldDisplayInlineNotice;

    public PrireVelVMState(InlineNoticeDisplay shouldDisplayInlineNotice) {
        Intrinsics.checkNotNullParameter(shouldDisplayInlineNotice, "shouldDisplayInlineNotice");
        this.shouldDisplayInlineNotice = shouldDisplayInlineNotice;
    }

    /**
     * When bit 1 of mask is set, the argument is replaced with UNKNOWN. The null passed by the
     * no-argument constructor therefore never reaches the null check.
     */
    public PrireVelVMState(InlineNoticeDisplay shouldDisplayInlineNotice, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? InlineNoticeDisplay.UNKNOWN : shouldDisplayInlineNotice);
    }

    public final InlineNoticeDisplay getShouldDisplayInlineNotice() {
        return shouldDisplayInlineNotice;
    }

    public PrireVelVMState() {
        this(null, 1, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrireVelVMState)) {
            return false;
        }
        PrireVelVMState other = (PrireVelVMState) o;
        // Comparing by reference is enough because each enum constant is a single instance.
        return shouldDisplayInlineNotice == other.shouldDisplayInlineNotice;
    }

    public final PrireVelVMState copy(InlineNoticeDisplay shouldDisplayInlineNotice) {
        Intrinsics.checkNotNullParameter(shouldDisplayInlineNotice, "shouldDisplayInlineNotice");
        return new PrireVelVMState(shouldDisplayInlineNotice);
    }

    @Override
    public int hashCode() {
        // This hashes the same single field that equals compares, so equal states give equal hash
        // codes.
        return shouldDisplayInlineNotice.hashCode();
    }

    @Override
    public String toString() {
        // For a default instance, this yields
        // "PrireVelVMState(shouldDisplayInlineNotice=UNKNOWN)".
        return "PrireVelVMState(shouldDisplayInlineNotice=" + shouldDisplayInlineNotice + ")";
    }
}
