/*
 * Image span that centres its drawable on the text line, both when reporting line metrics and when
 * drawing. When an expected length is given and the span covers a different number of characters,
 * draw sets skipDraw after drawing; getSize then reports zero width and the next draw clears the
 * flag and skips, so such a span is drawn on alternate passes.
 */
package image.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

@Deprecated
public class AlignedImageSpan extends ImageSpan {
    private Integer expectedLength;
    private int horizontalPadding;
    private boolean skipDraw;

    public AlignedImageSpan(Drawable drawable, Integer expectedLength) {
        super(drawable);
        this.skipDraw = false;
        this.expectedLength = expectedLength;
    }

    public AlignedImageSpan(Drawable drawable) {
        this(drawable, null);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Integer length = this.expectedLength;
        if (length != null && length.intValue() != end - start && this.skipDraw) {
            return 0;
        }
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return 0;
        }
        Rect bounds = drawable.getBounds();
        if (fontMetricsInt != null) {
            // Center the drawable vertically on the text line
            Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
            int fontBottom = paintMetrics.bottom;
            int fontTop = paintMetrics.top;
            int fontHeight = fontBottom - fontTop;
            int drawableBottom = bounds.bottom;
            int drawableTop = bounds.top;
            // Gives the line the drawable's height, shifted up by a quarter of the font height:
            // bounds 60 high with font top -40 and bottom 10 give descent 30 - 12 = 18 and ascent
            // -(30 + 12) = -42.
            int descent = ((drawableBottom - drawableTop) / 2) - (fontHeight / 4);
            int ascent = -(((drawableBottom - drawableTop) / 2) + (fontHeight / 4));
            fontMetricsInt.top = ascent;
            fontMetricsInt.ascent = ascent;
            fontMetricsInt.bottom = descent;
            fontMetricsInt.descent = descent;
        }
        // Width is the drawable's right edge plus padding, measured as if the bounds start at left
        // 0.
        return bounds.right + this.horizontalPadding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Integer length = this.expectedLength;
        if (length != null && length.intValue() != end - start && this.skipDraw) {
            this.skipDraw = false;
            return;
        }
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Baseline plus the midpoint of ascent and descent: y 100, ascent -40 and descent 10 give
        // 85.
        int centerY = (((y + y) + fontMetricsInt.descent) + fontMetricsInt.ascent) / 2;
        int drawableBottom = drawable.getBounds().bottom;
        canvas.save();
        // Halving bounds.bottom centres the drawable on centerY when its bounds start at top 0;
        // save and restore keep this translation out of later drawing.
        canvas.translate(x + this.horizontalPadding, centerY - (drawableBottom / 2));
        drawable.draw(canvas);
        canvas.restore();
        Integer currentLength = this.expectedLength;
        if (currentLength != null && currentLength.intValue() != end - start) {
            this.skipDraw = true;
        }
    }
}
