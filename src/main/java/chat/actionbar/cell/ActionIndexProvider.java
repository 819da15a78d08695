/*
 * Supplies, on demand, the index of one ActionBarItem among the view model's visible items. It is
 * created per click and passed to ActionBarAction.perform, so the lookup happens only when the
 * action invokes it.
 */
package chat.actionbar.cell;

import app.actionbar.ActionBarItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActionIndexProvider extends Lambda<Integer> implements Function0<Integer> {
    final ActionBarCellAssem owner;
    final ActionBarItem item;

    @Override
    public final Integer invoke() {
        return ActionBarCellAssem.getActionBarVM(this.owner).indexOfVisibleItem(this.item);
    }

    ActionIndexProvider(ActionBarCellAssem owner, ActionBarItem item) {
        super(0);
        this.owner = owner;
        this.item = item;
    }
}
