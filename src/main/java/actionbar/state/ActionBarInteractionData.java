/*
 * Immutable record of one action bar interaction: the bar type, the action taken and an optional
 * data string; only type and action must be non-null.
 */
package actionbar.state;

import actionbar.ActionBarType;

import kotlin.jvm.internal.Intrinsics;

public final class ActionBarInteractionData {
    private final ActionBarType type;
    private final ActionBarAction action;
    private final String data;

    public ActionBarInteractionData(ActionBarType type, ActionBarAction actionBarAction, String str) {
        // Throws at construction if type or action is null; data may be null and is stored as
        // given.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(actionBarAction, "action");
        this.type = type;
        this.action = actionBarAction;
        this.data = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionBarInteractionData)) {
            return false;
        }
        ActionBarInteractionData actionBarInteractionData = (ActionBarInteractionData) obj;
        // Type and action are compared by reference, and data by null-aware equals.
        return this.type == actionBarInteractionData.type && this.action == actionBarInteractionData.action && Intrinsics.areEqual(this.data, actionBarInteractionData.data);
    }

    @Override
    public int hashCode() {
        // A null data string contributes 0, so in that case only type and action shape the hash.
        return (((this.type.hashCode() * 31) + this.action.hashCode()) * 31) + (this.data == null ? 0 : this.data.hashCode());
    }

    @Override
    public String toString() {
        return "ActionBarInteractionData(type=" + this.type + ", action=" + this.action + ", data=" + this.data + ')';
    }
}
