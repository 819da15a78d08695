/*
 * Wraps popup content in a SpannableStringBuilder and, for each button whose non-empty text
 * appears in it, puts a ClickableSpan over that text that passes the button's value to the
 * caller's callback; the view showing the result needs a link movement method for taps to reach
 * the spans.
 */
package popupcontent;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import popupmodel.PopupButton;

/** Builds a popup's content text, turning each button text found in it into a link. */
public final class PopupContentBuilder {
    private PopupContentBuilder() {
    }

    /** A tap on a button's text hands the button's value to onClick. */
    public static SpannableStringBuilder build(Context context, String content, List<PopupButton> buttons,
                                               Function1<? super String, Unit> onClick) {
        // Null content becomes an empty text, so every button's search below then fails and is
        // skipped.
        SpannableStringBuilder builder = new SpannableStringBuilder(content == null ? "" : content);
        String text = builder.toString();
        for (PopupButton button : buttons) {
            String label = button.getText();
            if (label == null || label.isEmpty()) {
                continue;
            }
            // Only the first occurrence gets a span: in "Read Terms" with label "Terms", start is
            // 5 and the span covers 5 to 10.
            int start = text.indexOf(label);
            if (start < 0) {
                continue;
            }
            final String value = button.getValue();
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onClick.invoke(value);
                }
            }, start, start + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
