@file:JvmName("ViewMargins")

package app.ui.util

import android.view.View
import android.view.ViewGroup

/**
 * Sets the given margins and keeps the others; a view without margin layout params is left as it is.
 */
fun View.updateMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin,
    )
    layoutParams = params
}
