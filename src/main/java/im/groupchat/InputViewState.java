/*
 * Value-style state holding the input view's top position on screen. equals compares only that
 * int, and hashCode passes it to CompatHelper.identityInt. toString labels it
 * GroupChatInputVMState, not this class's name.
 */
package im.groupchat;

import app.subscribe.AssemFragmentState;

import app.compat.CompatHelper;

public final class InputViewState implements AssemFragmentState {
    /**
     * Final with no setter, so the position is fixed once the state is built.
     */
    private final int inputViewTopPositionOnScreen;

    public InputViewState(int inputViewTopPositionOnScreen) {
        this.inputViewTopPositionOnScreen = inputViewTopPositionOnScreen;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputViewState)) {
            return false;
        }
        return this.inputViewTopPositionOnScreen == ((InputViewState) other).inputViewTopPositionOnScreen;
    }

    @Override
    public int hashCode() {
        return CompatHelper.identityInt(this.inputViewTopPositionOnScreen);
    }

    @Override
    public String toString() {
        return "GroupChatInputVMState(inputViewTopPositionOnScreen=" + this.inputViewTopPositionOnScreen + ")";
    }
}
