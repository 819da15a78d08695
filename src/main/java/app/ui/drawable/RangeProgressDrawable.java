/*
 * Draws a rounded horizontal bar of height strokeWidth through the vertical center of its bounds,
 * in three layers: the full-width track, an optional segment between rangeStart and rangeEnd as
 * fractions of the width, and a fill sized by the level out of 10000. Setters only store values,
 * and a level change triggers a redraw.
 */
package app.ui.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class RangeProgressDrawable extends Drawable {


	private int fillColor = Color.BLACK;

	private int rangeColor = Color.BLACK;

	private int trackColor = Color.BLACK;

	private float strokeWidth;

	private float rangeStart;

	private float rangeEnd;

	private final Paint paint;

	private final RectF rect;


	public final void setFillColor(int color) {
		fillColor = color;
	}

	public final void setRangeColor(int rangeColor) {
		this.rangeColor = rangeColor;
	}

	public final void setTrackColor(int trackColor) {
		this.trackColor = trackColor;
	}

	public final void setStrokeWidth(float w) {
		strokeWidth = w;
	}

	/**
	 * start and end are fractions of the bar width; the segment is drawn only when end is greater
	 * than start, so equal or reversed values show no range.
	 */
	public final void setRange(float start, float end) {
		rangeStart = start;
		rangeEnd = end;
	}

	@Override
	protected boolean onLevelChange(int level) {
		boolean result = super.onLevelChange(level);
		invalidateSelf();
		return result;
	}

	@Override
	public void draw(Canvas canvas) {
		Intrinsics.checkNotNullParameter(canvas, "canvas");

		float rectWidth = getBounds().width();
		// Example: bounds 200 wide with center y 50 and strokeWidth 8 give top 46, bottom 54 and
		// corner radius 4, so the ends are fully rounded. A range of 0.25 to 0.5 then spans x 50
		// to 100.
		float halfWidth = strokeWidth / 2;

		float top = getBounds().centerY() -halfWidth;
		float bottom = getBounds().centerY() + halfWidth;

		paint.setColor(trackColor);
		rect.set(0.0f, top, rectWidth, bottom);
		canvas.drawRoundRect(rect, halfWidth, halfWidth, paint);
		if (rangeEnd > rangeStart) {
			paint.setColor(rangeColor);
			rect.set(rectWidth * rangeStart, top, rectWidth * rangeEnd, bottom);
			canvas.drawRoundRect(rect, halfWidth, halfWidth, paint);
		}

		// The fill is drawn last, so it covers the track from the left edge up to the level's share
		// of the width; level 10000 fills it all.
		paint.setColor(fillColor);
		rect.set(0.0f, top, rectWidth * getLevel() / 10000f, bottom);
		canvas.drawRoundRect(rect, halfWidth, halfWidth, paint);
		
	}

	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
	}

	@Override 
	public int getOpacity() {
		return -3;
	}

    {
        this.paint = new Paint();
        this.rect = new RectF();
		paint.setAntiAlias(true);
    }

}
