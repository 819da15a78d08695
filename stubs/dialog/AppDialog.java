// Stand-in for the Tux design kit's dialog (not served by any registry): an AppCompat AlertDialog
// with a title, a message and the action group's items as a column of buttons.
package dialog;

import android.app.Dialog;

/** A built dialog: show() puts it on screen, dismiss() takes it away. */
public final class AppDialog {
    private final Dialog dialog;

    AppDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public AppDialog show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }
}
