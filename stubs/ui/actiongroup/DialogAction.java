// Stand-in for the Tux design kit's dialog action (not served by any registry): what an action
// item's handler gets; it says whether the dialog closes after the item is tapped.
package ui.actiongroup;

/** Handed to an action item's handler; setDismiss(true) closes the dialog after the handler. */
public final class DialogAction {
    private boolean dismiss;
    private Integer textColor;

    public void setDismiss(boolean dismiss) {
        this.dismiss = dismiss;
    }

    public boolean isDismiss() {
        return dismiss;
    }

    /** The colour the item's text takes from now on. */
    public void setTextColor(int color) {
        this.textColor = color;
    }

    public Integer getTextColor() {
        return textColor;
    }
}
