package textext

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Shows text followed by suffix (in suffixColor) in view, cutting text with an ellipsis so that both
 * fit width pixels on one line; the suffix always stays whole.
 */
fun setEllipsizedTextWithSuffix(view: TextView, text: String, suffix: String, width: Int, suffixColor: Int) {
    val paint = view.paint
    val room = (width - paint.measureText(suffix)).coerceAtLeast(0f)
    val shown = TextUtils.ellipsize(text, paint, room, TextUtils.TruncateAt.END)
    val out = SpannableStringBuilder(shown).append(suffix)
    out.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(view.context, suffixColor)),
        shown.length, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    view.text = out
}
