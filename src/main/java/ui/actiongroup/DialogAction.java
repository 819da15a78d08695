/*
 * Passed to an item's click handler; its dismiss flag decides whether the group calls dismiss once
 * the handler returns.
 */
package ui.actiongroup;

import dialog.AppDialog;

public final class DialogAction {
    private final int index;
    private boolean dismiss;
    public AppDialog dialog;

    public DialogAction(int i) {
        this.index = i;
        // Defaults to dismissing.
        this.dismiss = true;
    }

    public final void setDialog(AppDialog dialog) {
        this.dialog = dialog;
    }

    public final boolean getDismiss() {
        return this.dismiss;
    }

    public final void setDismiss(boolean z) {
        this.dismiss = z;
    }
}
