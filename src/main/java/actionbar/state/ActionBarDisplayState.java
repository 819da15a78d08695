/*
 * Immutable value that pairs a visibility flag with the scene that triggered it. Equality and
 * hashing cover both fields, so two states with the same flag and scene compare equal.
 */
package actionbar.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActionBarDisplayState {
    private final boolean isDisplay;
    private final ActionBarTriggerScene actionBarTriggerScene;

    /**
     * Passes mask 3 (bits 1 and 2) to the defaulting constructor, giving isDisplay false and a
     * null scene.
     */
    public ActionBarDisplayState() {
        this(false, null, 3, null);
    }

    public ActionBarDisplayState(boolean z, ActionBarTriggerScene actionBarTriggerScene) {
        this.isDisplay = z;
        this.actionBarTriggerScene = actionBarTriggerScene;
    }

    /**
     * Bit 1 of i swaps z for false and bit 2 swaps the scene for null; any other bits are ignored.
     */
    public /* synthetic */ ActionBarDisplayState(boolean z, ActionBarTriggerScene actionBarTriggerScene, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? null : actionBarTriggerScene);
    }

    public final boolean isDisplay() {
        return this.isDisplay;
    }

    public final ActionBarTriggerScene getActionBarTriggerScene() {
        return this.actionBarTriggerScene;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionBarDisplayState)) {
            return false;
        }
        ActionBarDisplayState actionBarDisplayState = (ActionBarDisplayState) obj;
        // Scenes are enum constants, so comparing references is enough.
        return this.isDisplay == actionBarDisplayState.isDisplay && this.actionBarTriggerScene == actionBarDisplayState.actionBarTriggerScene;
    }

    @Override
    public int hashCode() {
        // Example: isDisplay true with a null scene hashes to 1 * 31 + 0 = 31.
        int i = this.isDisplay ? 1 : 0;
        int hashCode = i * 31;
        ActionBarTriggerScene actionBarTriggerScene = this.actionBarTriggerScene;
        return hashCode + (actionBarTriggerScene == null ? 0 : actionBarTriggerScene.hashCode());
    }

    @Override
    public String toString() {
        return "ActionBarDisplayState(isDisplay=" + this.isDisplay + ", actionBarTriggerScene=" + this.actionBarTriggerScene + ')';
    }
}
