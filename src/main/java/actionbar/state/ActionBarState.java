/*
 * Immutable fragment state for the action bar: the items to show, the display state and the latest
 * interaction, which may be null. New states come from copy or copy$default, which keep any field
 * not replaced. Equality compares all three fields, so an unchanged copy equals the original.
 */
package actionbar.state;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.actionbar.ActionBarItem;
import app.subscribe.AssemFragmentState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActionBarState implements AssemFragmentState {
    private final List<ActionBarItem> actionBarItems;
    private final ActionBarDisplayState actionBarDisplayState;
    private final ActionBarInteractionData action;

    /**
     * Mask 7 sets all three bits, giving an empty item list, a hidden display state with no scene,
     * and no action.
     */
    public ActionBarState() {
        this(null, null, null, 7, null);
    }

    public ActionBarState(List<ActionBarItem> list, ActionBarDisplayState actionBarDisplayState, ActionBarInteractionData actionBarInteractionData) {
        // The item list and display state must be non-null; the action may be null.
        Intrinsics.checkNotNullParameter(list, "actionBarItems");
        Intrinsics.checkNotNullParameter(actionBarDisplayState, "actionBarDisplayState");
        this.actionBarItems = list;
        this.actionBarDisplayState = actionBarDisplayState;
        this.action = actionBarInteractionData;
    }

    // Each set bit of i replaces the matching argument with its default value.
    public /* synthetic */ ActionBarState(List list, ActionBarDisplayState actionBarDisplayState, ActionBarInteractionData actionBarInteractionData, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each call with bit 2 set builds a new default display state, but it equals any other
        // default one because ActionBarDisplayState compares by value.
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? new ActionBarDisplayState(false, null, 3, null) : actionBarDisplayState, (i & 4) != 0 ? null : actionBarInteractionData);
    }

    public final List<ActionBarItem> getActionBarItems() {
        return this.actionBarItems;
    }

    public final ActionBarDisplayState getActionBarDisplayState() {
        return this.actionBarDisplayState;
    }

    public final ActionBarInteractionData getAction() {
        return this.action;
    }

    /**
     * Here a set bit keeps the receiver's current field instead of the passed argument; for
     * example, mask 6 replaces only the item list and keeps the display state and action.
     */
    public static /* synthetic */ ActionBarState copy$default(ActionBarState actionBarState, List list, ActionBarDisplayState actionBarDisplayState, ActionBarInteractionData actionBarInteractionData, int i, Object obj) {
        return actionBarState.copy((i & 1) != 0 ? actionBarState.actionBarItems : list, (i & 2) != 0 ? actionBarState.actionBarDisplayState : actionBarDisplayState, (i & 4) != 0 ? actionBarState.action : actionBarInteractionData);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionBarState)) {
            return false;
        }
        ActionBarState actionBarState = (ActionBarState) obj;
        // Item lists are compared with List.equals, so two lists with equal elements in the same
        // order match.
        return Intrinsics.areEqual(this.actionBarItems, actionBarState.actionBarItems) && Intrinsics.areEqual(this.actionBarDisplayState, actionBarState.actionBarDisplayState) && Intrinsics.areEqual(this.action, actionBarState.action);
    }

    public final ActionBarState copy(List<ActionBarItem> actionBarItems, ActionBarDisplayState actionBarDisplayState, ActionBarInteractionData actionBarInteractionData) {
        Intrinsics.checkNotNullParameter(actionBarItems, "actionBarItems");
        Intrinsics.checkNotNullParameter(actionBarDisplayState, "actionBarDisplayState");
        // Applies the same null checks as the main constructor and always returns a new instance,
        // even when every argument matches the current one.
        return new ActionBarState(actionBarItems, actionBarDisplayState, actionBarInteractionData);
    }

    @Override
    public int hashCode() {
        // A null action contributes 0 to the final term.
        int hashCode = (((this.actionBarItems.hashCode() * 31) + this.actionBarDisplayState.hashCode()) * 31) + (this.action == null ? 0 : this.action.hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        return "ActionBarState(actionBarItems=" + this.actionBarItems + ", actionBarDisplayState=" + this.actionBarDisplayState + ", action=" + this.action + ')';
    }
}
