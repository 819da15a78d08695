package ui.font;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** Draws a line of text centred on a point (the paint left-aligned), measuring it into the given bounds. */
public final class TextRenderer {
    private TextRenderer() {
    }

    public static void drawText(Canvas canvas, String text, float centerX, float centerY, Paint paint, Rect bounds) {
        paint.getTextBounds(text, 0, text.length(), bounds);
        canvas.drawText(text, centerX - bounds.exactCenterX(), centerY - bounds.exactCenterY(), paint);
    }
}
