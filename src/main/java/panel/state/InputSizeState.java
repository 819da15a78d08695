/*
 * Immutable value holding two input-area heights, one with a panel shown and one without, used as
 * a fragment state. Equality and hashing use both heights, so two instances with the same pair
 * compare equal. copy makes a new state rather than changing this one.
 */
package panel.state;

import app.compat.CompatHelper;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InputSizeState implements AssemFragmentState {

    private final int heightWithPanel;

    private final int heightWithoutPanel;

    /**
     * Both heights start at 0.
     */
    public InputSizeState() {
        this(0, 0);
    }

    public InputSizeState(int heightWithPanel, int heightWithoutPanel) {

        this.heightWithPanel = heightWithPanel;
        this.heightWithoutPanel = heightWithoutPanel;
    }

    /**
     * Default-argument entry. Bit 1 of mask replaces heightWithPanel with 0 and bit 2 replaces
     * heightWithoutPanel with 0, so mask 3 gives (0, 0) whatever heights are passed.
     */
    public InputSizeState(int heightWithPanel, int heightWithoutPanel, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : heightWithPanel, (mask & 2) != 0 ? 0 : heightWithoutPanel);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputSizeState)) {
            return false;
        }
        InputSizeState inputSizeState = (InputSizeState) other;
        if (this.heightWithPanel != inputSizeState.heightWithPanel) {
            return false;
        }
        return this.heightWithoutPanel == inputSizeState.heightWithoutPanel;
    }

    public final int getHeightWithPanel() {
        return this.heightWithPanel;
    }

    public final int getHeightWithoutPanel() {
        return this.heightWithoutPanel;
    }

    public final InputSizeState copy(int heightWithPanel, int heightWithoutPanel) {
        return new InputSizeState(heightWithPanel, heightWithoutPanel);
    }

    @Override
    public int hashCode() {
        // Folds the same two fields that equals compares, multiplying the first by 31, so equal
        // states give equal hashes.
        return CompatHelper.identityInt(this.heightWithPanel) * 31
                + CompatHelper.identityInt(this.heightWithoutPanel);
    }

    public String toString() {
        return "InputSizeState(heightWithPanel=" + this.heightWithPanel + ", heightWithoutPanel=" + this.heightWithoutPanel + ")";
    }
}
