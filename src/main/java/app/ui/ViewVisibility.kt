@file:JvmName("ViewVisibilityKt")

package app.ui

import android.view.View

/** Hides the view (GONE); a null view is left alone. */
fun View?.hide() {
    if (this != null && visibility != View.GONE) {
        visibility = View.GONE
    }
}

/** Shows the view (VISIBLE); a null view is left alone. */
fun View?.show() {
    if (this != null && visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

/** Makes the view INVISIBLE (it keeps its space); a null view is left alone. */
fun View?.makeInvisible() {
    if (this != null && visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
}
