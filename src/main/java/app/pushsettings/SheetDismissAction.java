/*
 * Close-button action that dismisses the sheet captured at construction. With a null sheet the
 * click does nothing, and later sheets are not affected.
 */
package app.pushsettings;

import androidx.fragment.app.DialogFragment;

import com.bytedance.tux.sheet.sheet.TuxSheet;

import ui.builder.ClickListener;

public final class SheetDismissAction implements ClickListener {
    final TuxSheet sheet;

    SheetDismissAction(TuxSheet tuxSheet) {
        this.sheet = tuxSheet;
    }

    @Override
    public void onClick() {
        DialogFragment sheet = this.sheet;
        if (sheet != null) {
            sheet.dismiss();
        }
    }
}
