/*
 * Bolds keyword matches by adding one span per match, then sets the view's text once.
 */
package highlight

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * Binds text to a view with each occurrence of the search keyword (ignoring case) in bold.
 */
object TextBinder {

    @JvmStatic
    fun highlight(view: TextView, text: String?, keyword: String) {
        val content = text ?: ""
        // Without this check an empty keyword would match at the same index forever.
        if (keyword.isEmpty()) {
            view.text = content
            return
        }
        val spannable = SpannableString(content)
        var start = content.indexOf(keyword, ignoreCase = true)
        while (start >= 0) {
            val end = start + keyword.length
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Resuming at end keeps matches apart: "aa" in "aaa" bolds only 0 to 2.
            start = content.indexOf(keyword, end, ignoreCase = true)
        }
        view.text = spannable
    }
}
