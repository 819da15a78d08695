package app.feed.comment

import app.meta.ActivityStack2
import ui.toast.ToastBuilder2

/**
 * Shows a toast on the top activity, if there is one.
 */
internal class ShowDialogRunnable(
    private val messageRes: Int,
    private val iconRes: Int
) : () -> Unit {
    override fun invoke() {
        // With no top activity the toast is dropped; nothing is queued or retried.
        ActivityStack2.getTopActivity()?.let { activity ->
            ToastBuilder2(activity).setMessageRes(messageRes).setIcon(iconRes).show()
        }
    }
}
