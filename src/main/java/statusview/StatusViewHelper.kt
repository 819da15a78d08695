package statusview

import android.view.View

/** Shows or hides a row's active-status dot. */
object StatusViewHelper {
    fun showDialogTracked(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hideActivity(view: View) {
        view.visibility = View.GONE
    }
}
