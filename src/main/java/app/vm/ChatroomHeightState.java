/*
 * Immutable fragment state that holds one height value and is compared only by that value.
 */
package app.vm;

import app.compat.CompatHelper;
import app.subscribe.AssemFragmentState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChatroomHeightState implements AssemFragmentState {
    private final int height;

    public ChatroomHeightState() {
        // Passes mask 1, so the marker constructor replaces the first argument with the default
        // height of 0.
        this(0, 1, null);
    }

    public ChatroomHeightState(int height) {
        this.height = height;
    }

    // Bit 1 of the mask selects the default height of 0.
    public ChatroomHeightState(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i);
    }

    public final int getHeight() {
        return this.height;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatroomHeightState)) {
            return false;
        }
        ChatroomHeightState other = (ChatroomHeightState) obj;
        return this.height == other.height;
    }

    @Override
    public int hashCode() {
        // The hash is derived only from height, in line with equals.
        return CompatHelper.identityInt(this.height);
    }

    @Override
    public String toString() {
        // Prints under the label ChatroomHeightVMState, e.g. ChatroomHeightVMState(height=120).
        return "ChatroomHeightVMState(height=" + this.height + ")";
    }
}
