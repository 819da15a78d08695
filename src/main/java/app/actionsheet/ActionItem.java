/*
 * Wraps one Action as a DiffItem for the action sheet list. The three diff methods delegate to
 * DiffItemDefaults, while equality and hash code come from the wrapped action alone, so two items
 * holding equal actions are equal and hash alike.
 */
package app.actionsheet;

import actions.Action;

import kotlin.jvm.internal.Intrinsics;

import diff.DiffItem;

public final class ActionItem implements DiffItem {

    private final Action action;

    public ActionItem(Action action) {
        this.action = action;
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        return DiffItem.DiffItemDefaults.areItemsTheSame(this, other);
    }

    @Override
    public Object getChangePayload(DiffItem other) {
        return DiffItem.DiffItemDefaults.getChangePayload(this, other);
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        return DiffItem.DiffItemDefaults.areContentsTheSame(this, other);
    }

    public final Action getAction() {
        return this.action;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionItem)) {
            return false;
        }
        ActionItem other = (ActionItem) obj;
        if (!Intrinsics.areEqual(this.action, other.action)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null action throws NullPointerException here, while equals still accepts a null action
        // through Intrinsics.areEqual.
        return this.action.hashCode();
    }

    @Override
    public String toString() {
        return "ActionItem(action=" + this.action + ")";
    }
}
