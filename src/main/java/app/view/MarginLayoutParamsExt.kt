package app.view

import android.view.View
import android.view.ViewGroup

/** Sets the given margins of the view's margin layout params (the others stay) and lays it out again. */
fun View.updateMarginLayoutParams(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
    layoutParams = params
}
