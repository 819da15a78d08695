@file:JvmName("KeyboardKt")

package app.ext

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Takes the focus off whatever holds it in the fragment's window and closes the soft keyboard.
 * Does nothing for a fragment that is not attached.
 */
fun clearFocusAndHideKeyboard(fragment: Fragment) {
    val activity = fragment.activity ?: return
    val focused = activity.currentFocus ?: fragment.view?.findFocus()
    focused?.clearFocus()
    val token = (focused ?: fragment.view ?: activity.window?.decorView)?.windowToken ?: return
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(token, 0)
}
