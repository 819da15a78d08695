/*
 * ImageSpan that draws an emoji drawable centred vertically on the text line and reports its width
 * from the drawable bounds. It remembers the length of the token it replaced. When drawn over a
 * range of a different length, it sets wasSkipped. After that, getSize reports 0 and draw paints
 * nothing for mismatched ranges until a draw clears the flag, so mismatched draws alternate
 * between painting and not.
 */
package emoji2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiSpan extends ImageSpan {
    private Integer sourceLength;
    private CharSequence sourceText;
    /**
     * Nothing here assigns a value other than 0; the offset only shifts the horizontal draw
     * position.
     */
    private int offset = 0;
    // Set after drawing over a range whose length differs from the source text, so the next pass is skipped
    private boolean wasSkipped;

    public EmojiSpan(Drawable drawable, Integer num, CharSequence charSequence) {
        super(drawable);
        Intrinsics.checkParameterIsNotNull(drawable, "drawable");
        this.sourceLength = num;
        this.sourceText = charSequence;
    }

    @Override // android.text.style.DynamicDrawableSpan, android.text.style.ReplacementSpan
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fmi) {
        Intrinsics.checkParameterIsNotNull(paint, "paint");
        Integer length = this.sourceLength;
        // Sizes normally when there is no source length, when the range length matches, or when
        // the previous mismatched draw did not set the flag.
        if (length == null || ((length != null && length.intValue() == end - start) || !this.wasSkipped)) {
            Drawable drawable = getDrawable();
            Intrinsics.checkExpressionValueIsNotNull(drawable, "drawable");
            Rect bounds = drawable.getBounds();
            Intrinsics.checkExpressionValueIsNotNull(bounds, "drawable.bounds");
            if (fmi != null) {
                Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
                int textHeight = fontMetricsInt.bottom - fontMetricsInt.top;
                int boundsBottom = bounds.bottom;
                int boundsTop = bounds.top;
                int halfHeight = (boundsBottom - boundsTop) / 2;
                int quarterText = textHeight / 4;
                // Fits the line to the image: ascent is -(half image + quarter text) and descent
                // is half image - quarter text. For example, image height 40 and text height 32
                // give -28 and 12, a span of 40.
                int descent = halfHeight - quarterText;
                int ascent = -(halfHeight + quarterText);
                fmi.top = ascent;
                fmi.ascent = ascent;
                fmi.bottom = descent;
                fmi.descent = descent;
            }
            // Returns bounds.right, which equals the width because EmojiParser sets the bounds
            // starting at 0.
            return bounds.right;
        }
        return 0;
    }

    @Override // android.text.style.DynamicDrawableSpan, android.text.style.ReplacementSpan
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        Intrinsics.checkParameterIsNotNull(paint, "paint");
        Integer length = this.sourceLength;
        if (length == null || ((length != null && length.intValue() == end - start) || !this.wasSkipped)) {
            Drawable b = getDrawable();
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            int descent = fontMetricsInt.descent;
            int ascent = fontMetricsInt.ascent;
            // Midpoint between y+ascent and y+descent. For example, y=100, ascent -28 and descent
            // 8 give 90; a 40-high image is then translated to 70 and spans 70 to 110.
            int centerY = (descent + y + y + ascent) / 2;
            Intrinsics.checkExpressionValueIsNotNull(b, "b");
            int transY = centerY - (b.getBounds().bottom / 2);
            // save and restore keep the translation from affecting later drawing on the canvas.
            canvas.save();
            canvas.translate(this.offset + x, transY);
            b.draw(canvas);
            canvas.restore();
            Integer lengthAfter = this.sourceLength;
            if (lengthAfter == null || (lengthAfter != null && lengthAfter.intValue() == end - start)) {
                return;
            }
            // A mismatched range that was just painted sets the flag, so the next mismatched pass
            // is skipped.
            this.wasSkipped = true;
            return;
        }
        // A skipped draw clears the flag, so the next mismatched draw paints again.
        this.wasSkipped = false;
    }

    public final CharSequence getSourceText() {
        CharSequence charSequence = this.sourceText;
        // A null source text reads as an empty string, which EmojiParser compares against found
        // emojis.
        return charSequence != null ? charSequence : "";
    }
}
