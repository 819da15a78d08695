/*
 * Immutable state object with one heightChange flag, used as an AssemFragmentState. Changes go
 * through copy, which builds a new instance and never mutates, and equality and hashing depend
 * only on the flag.
 */
package inputbar;

import app.subscribe.AssemFragmentState;

public final class ToggleSendBtnVMState implements AssemFragmentState {
    private final boolean heightChange;

    /**
     * Ignores the current flag entirely and wraps z in a new state.
     */
    public final ToggleSendBtnVMState copy(boolean z) {
        return new ToggleSendBtnVMState(z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ToggleSendBtnVMState) && this.heightChange == ((ToggleSendBtnVMState) obj).heightChange;
    }

    /**
     * 1 for true and 0 for false, consistent with equals.
     */
    @Override
    public int hashCode() {
        boolean z = this.heightChange;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public ToggleSendBtnVMState(boolean z) {
        this.heightChange = z;
    }

    public final boolean getHeightChange() {
        return this.heightChange;
    }

    @Override
    public String toString() {
        return "ToggleSendBtnVMState(isHeightChange=" + this.heightChange + ")";
    }
}
