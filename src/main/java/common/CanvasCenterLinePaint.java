package common;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import app.snap.AxisLock;
import util.DimensionUtils;

/**
 * Draws the guide lines through the centre of the edit canvas while a dragged sticker is snapped to
 * it (TextStickerBorderLineView): a vertical line when it is centred across (AxisLock X), a
 * horizontal one when centred down (Y), both for ALL, none otherwise.
 */
public class CanvasCenterLinePaint {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CanvasCenterLinePaint() {
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(DimensionUtils.dpToPx(1));
    }

    public void draw(Canvas canvas, AxisLock axis, View parent) {
        float centerX = parent.getWidth() / 2f;
        float centerY = parent.getHeight() / 2f;
        if (axis == AxisLock.X || axis == AxisLock.ALL) {
            canvas.drawLine(centerX, 0, centerX, parent.getHeight(), paint);
        }
        if (axis == AxisLock.Y || axis == AxisLock.ALL) {
            canvas.drawLine(0, centerY, parent.getWidth(), centerY, paint);
        }
    }
}
