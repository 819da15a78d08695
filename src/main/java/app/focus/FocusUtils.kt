package app.focus

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Input focus for edit fields: taking it opens the soft keyboard, giving it up closes it. */
object FocusUtils {
    @JvmStatic
    fun setInputFocus(view: View, focus: Boolean) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (focus) {
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.requestFocus()
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        } else {
            view.clearFocus()
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
