package dialog

import android.app.Dialog

/** Dialog helpers of the chat's panels. */
object DialogHelper {
    /** Dismisses the dialog if it shows and its window is still attached (a dialog of a finished page is left alone). */
    @JvmStatic
    fun dismissSafely(dialog: Dialog?) {
        if (dialog == null || !dialog.isShowing) return
        try {
            dialog.dismiss()
        } catch (e: IllegalArgumentException) {
            // the window of a finished page is gone
        }
    }
}
