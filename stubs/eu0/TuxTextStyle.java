// Stand-in for the Tux design kit's text style span builder (an outside UI library): collects a
// text, its weight, underline, colour token and click action, and builds it into a Spannable.
package eu0;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TuxTextStyle {
    private CharSequence text = "";
    /** 1 is bold, other values regular. */
    private int textStyle;
    private boolean underline = true;
    /** A Tux colour token; no Tux palette here, so the link keeps the text's link colour. */
    private int textColor;
    private Function0<Unit> onClick;

    public TuxTextStyle textStyle(int textStyle) {
        this.textStyle = textStyle;
        return this;
    }

    public TuxTextStyle underline(boolean underline) {
        this.underline = underline;
        return this;
    }

    public TuxTextStyle textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    /** A Tux font size token; no Tux type scale here, so the text keeps its view's size. */
    public TuxTextStyle textSize(int textSize) {
        return this;
    }

    /** The line count of the text's view; a span has none. */
    public TuxTextStyle lines(int lines) {
        return this;
    }

    public TuxTextStyle text(CharSequence text) {
        this.text = text != null ? text : "";
        return this;
    }

    public TuxTextStyle onClick(Function0<Unit> onClick) {
        this.onClick = onClick;
        return this;
    }

    public CharSequence build(Context context) {
        SpannableString span = new SpannableString(text);
        if (textStyle == 1) {
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        final Function0<Unit> click = onClick;
        final boolean underlined = underline;
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (click != null) {
                    click.invoke();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(underlined);
            }
        }, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
