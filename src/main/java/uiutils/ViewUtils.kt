package uiutils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View

/** The given dp in pixels (display density). */
fun dp(value: Int): Float = value * Resources.getSystem().displayMetrics.density

/** Whether the context lays out right to left. */
fun isRtl(context: Context): Boolean =
    context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

/** The same padding (px) on all four sides. */
fun View.applyPadding(padding: Int) {
    setPadding(padding, padding, padding, padding)
}

/** The colour the theme gives the attribute, or null when the theme has none. */
fun resolveColor(context: Context, attr: Int): Int? {
    val value = TypedValue()
    if (attr == 0 || !context.theme.resolveAttribute(attr, value, true)) {
        return null
    }
    return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
}
