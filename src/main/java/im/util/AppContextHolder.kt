package im.util

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.meta.AppContext

/** The application context, and strings, colors and texts made from it. */
object AppContextHolder {
    @JvmStatic
    fun getContext(): Context = AppContext.getContext()

    @JvmStatic
    fun getAppContext(): Context = getContext()

    @JvmStatic
    fun getString(resId: Int, vararg args: Any?): String =
        if (args.isEmpty()) getContext().getString(resId) else getContext().getString(resId, *args)

    /** The string resId with args put in its placeholders. */
    @JvmStatic
    fun formatString(resId: Int, vararg args: Any?): String = getContext().getString(resId, *args)

    /** The color of a theme attribute, or of a color resource when resId is not an attribute of the theme. */
    @JvmStatic
    fun getColor(resId: Int): Int {
        val context = getContext()
        val value = TypedValue()
        if (context.theme.resolveAttribute(resId, value, true)) {
            return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
        }
        return ContextCompat.getColor(context, resId)
    }

    @JvmStatic
    fun getScreenHeight(activity: Activity): Int = activity.resources.displayMetrics.heightPixels

    /**
     * Shows text in the view with each of the clickable parts (their first occurrence) made a link;
     * a tap calls onClick with that part's index in the list.
     */
    @JvmStatic
    fun setClickableText(view: TextView, clickable: List<String>, text: String, onClick: (Int) -> Unit) {
        val spannable = SpannableString(text)
        clickable.forEachIndexed { index, part ->
            val start = if (part.isEmpty()) -1 else text.indexOf(part)
            if (start >= 0) {
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = onClick(index)
                }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        view.text = spannable
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
