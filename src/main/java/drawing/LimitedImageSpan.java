/*
 * An image span that, when a limit is set, draws on alternating calls whenever its range length
 * differs from that limit. getSize reads the same skipDraw flag and reports zero width while a
 * skip is pending. With no limit, or a range exactly limit characters long, it always draws.
 */
package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class LimitedImageSpan extends ImageSpan {
    private Integer limit;
    private int padding;
    private boolean skipDraw = false;
    private CharSequence text;

    public LimitedImageSpan(Drawable d, Integer limit, CharSequence text) {
        super(d);
        this.limit = limit;
        this.text = text;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Integer num = this.limit;
        // With limit 3 and a 5-character range, the first call draws and sets skipDraw, the next
        // skips and clears it, and the third draws again.
        boolean shouldDraw = num == null || num.intValue() == end - start || !this.skipDraw;
        if (shouldDraw) {
            Drawable drawable = this.getDrawable();
            Paint.FontMetricsInt fmInt = paint.getFontMetricsInt();
            // The image is centred on the midpoint of the text's ascent and descent: y 100, ascent
            // -40, descent 10 and image bottom 30 give (10 + 100 + 100 - 40)/2 - 15 = 70, so the
            // image spans 70 to 100.
            int transY = (fmInt.descent + y + y + fmInt.ascent) / 2 - drawable.getBounds().bottom / 2;
            canvas.save();
            canvas.translate(x + ((float) this.padding), (float) transY);
            drawable.draw(canvas);
            canvas.restore();
            // A span range that differs from the limit suppresses the next pass
            Integer num2 = this.limit;
            if (num2 != null && num2.intValue() != end - start) {
                this.skipDraw = true;
            }
        } else {
            this.skipDraw = false;
        }
    }

    public CharSequence getText() {
        return this.text == null ? "" : this.text;
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fm) {
        Integer num = this.limit;
        boolean shouldDraw = num == null || num.intValue() == end - start || !this.skipDraw;
        if (!shouldDraw) {
            return 0;
        } else {
            Drawable drawable = this.getDrawable();
            Rect rect = drawable.getBounds();
            // Line metrics are rewritten only when the caller supplies fm.
            if (fm != null) {
                Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
                int n = fontMetricsInt.bottom - fontMetricsInt.top;
                Rect rect2 = rect;
                int down = (rect2.bottom - rect2.top) / 2;
                int n2 = n / 4;
                int n3 = down - n2;
                // The line box becomes as tall as the image, shifted up by a quarter of the font
                // height: image height 40 and font height 48 give top -32 and bottom 8.
                fm.top = fm.ascent = -(down + n2);
                fm.descent = n3;
                fm.bottom = n3;
            }
            Rect rect2 = rect;
            // The reported width is the bounds' right edge, which equals the image width only when
            // the bounds start at x 0.
            return rect2.right;
        }
    }
}
