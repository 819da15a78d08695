package uiext

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import dimens.dp as dpOf

/** value dp in pixels. */
fun dp(value: Int): Float = value.dpOf

/** The activity behind a context, or null. */
fun Context.findActivity(): FragmentActivity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is FragmentActivity) return current
        current = current.baseContext
    }
    return null
}
