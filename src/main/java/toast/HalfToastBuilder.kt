package toast

import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment

/** A short notice over the lower half of a page: a text with a tinted icon before it. */
class HalfToastBuilder(private val fragment: Fragment) {
    private var message = 0
    private var icon = 0
    private var iconTint = 0
    private var duration = 2_000L

    fun setMessage(resId: Int) = apply { message = resId }

    fun setIcon(resId: Int) = apply { icon = resId }

    fun setIconTint(colorRes: Int) = apply { iconTint = colorRes }

    fun setDuration(millis: Long) = apply { duration = millis }

    /** Shows it (nothing when the page has no context or no text was set). */
    fun show() {
        val context = fragment.context ?: return
        if (message == 0) return
        val text = TextView(context)
        text.setText(message)
        text.gravity = Gravity.CENTER_VERTICAL
        text.compoundDrawablePadding = (8 * context.resources.displayMetrics.density).toInt()
        if (icon != 0) {
            ContextCompat.getDrawable(context, icon)?.mutate()?.let { drawable ->
                if (iconTint != 0) DrawableCompat.setTint(drawable, ContextCompat.getColor(context, iconTint))
                text.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            }
        }
        @Suppress("DEPRECATION")
        Toast(context).apply {
            view = text
            this.duration = if (this@HalfToastBuilder.duration > 2_000L) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }
}
