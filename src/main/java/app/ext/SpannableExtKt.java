/*
 * Colors a range of a Spannable with a resource color resolved through getColorFromTopActivity,
 * changing the given object in place and returning it.
 */
package app.ext;

import android.text.Spannable;
import android.text.style.ForegroundColorSpan;

import app.storage3.ViewExtensionsKt;

public final class SpannableExtKt {
    public static Spannable applyColorSpan$default(Spannable spannable, int colorResId, int start, int end, int mask, Object marker) {
        // Bits 2 and 4 mark start and end as omitted; omitting both colors the whole text, e.g. a
        // 10-character text gets the range 0 to 10.
        if ((mask & 2) != 0) {
            start = 0;
        }
        if ((mask & 4) != 0) {
            end = spannable.length();
        }
        return applyColorSpan(spannable, colorResId, start, end);
    }

    public static final Spannable applyColorSpan(Spannable spannable, int colorResId, int start, int end) {
        spannable.setSpan(new ForegroundColorSpan(ViewExtensionsKt.getColorFromTopActivity(colorResId)), start, end, 33);
        return spannable;
    }
}
