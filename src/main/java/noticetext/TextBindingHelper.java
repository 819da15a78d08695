package noticetext;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ss.android.ugc.aweme.utils.RelativeDateFormatter;

/**
 * The content line of a notice row (NoticeItemMiddleView): the content, then the notice's time in
 * the time colour, on a text view no wider than the width the row leaves it.
 */
public final class TextBindingHelper {
    private TextBindingHelper() {
    }

    public static void bindContent(TextView view, String content, String time, int maxWidth, int timeColorRes) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (content != null) {
            text.append(content);
        }
        if (time != null && !time.isEmpty()) {
            if (text.length() > 0) {
                text.append("  ");
            }
            int start = text.length();
            text.append(time);
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(view.getContext(), timeColorRes)), start, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setMaxWidth(maxWidth);
        view.setText(text);
    }

    /** A notice time (seconds, as the server gives it) relative to now: "5m", "2h", a date... */
    public static String formatTime(long timeSeconds) {
        return RelativeDateFormatter.companion.formatRelative(timeSeconds * 1000L, false);
    }
}
