package util;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

/** Lays text out as a given text view would, to see how many lines it takes at a width. */
public final class TextLineCounter {
    private TextLineCounter() {
    }

    /** The paint takes the view's text settings; the text is laid out at the width with the alignment. */
    public static StaticLayout createStaticLayout(TextView view, CharSequence text, TextPaint paint, int width, Layout.Alignment alignment) {
        paint.set(view.getPaint());
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 0))
                .setAlignment(alignment)
                .setLineSpacing(view.getLineSpacingExtra(), view.getLineSpacingMultiplier())
                .setIncludePad(view.getIncludeFontPadding())
                .build();
    }

    /** Default-argument bridge: mask bit 8 leaves the alignment at ALIGN_NORMAL. */
    public static StaticLayout createStaticLayout(TextView view, CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, int mask, Object marker) {
        if ((mask & 8) != 0) {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        }
        return createStaticLayout(view, text, paint, width, alignment);
    }
}
