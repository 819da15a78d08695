/*
 * Draws one filled circle with a shadow at the center of its bounds. Its color, diameter, optional
 * scale, and shadow offset, radius and color are stored by the setters and applied on the next
 * draw.
 */
package app.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowCircleDrawable extends Drawable {



	private float scale = 1.0f;

	private float diameter = 20.0f;

	private int color = -1;

	private boolean scaled;

	private float shadowDx;

	private float shadowDy;

	private float shadowRadius;

	/**
	 * -16777216 is 0xFF000000, opaque black as an ARGB int; the default color -1 is 0xFFFFFFFF,
	 * opaque white.
	 */
	private int shadowColor = -16777216;

	private final Paint paint = new Paint();

	public final void setScale(float scale) {
		this.scale = scale;
	}

	public final void setDiameter(float diameter) {
		this.diameter = diameter;
	}

	public final void setColor(int color) {
		this.color = color;
	}

	public final void setShadowDx(float f) {
		shadowDx = f;
	}

	public final void setShadowDy(float f) {
		shadowDy = f;
	}

	public final void setShadowRadius(float shadowRadius) {
		this.shadowRadius = shadowRadius;
	}

	public final void setShadowColor(int shadowColor) {
		this.shadowColor = shadowColor;
	}

	public final void setScaled(boolean scaled) {
		this.scaled = scaled;
	}

	@Override 
	public void draw(Canvas canvas) {
		Intrinsics.checkNotNullParameter(canvas, "canvas");
		paint.setColor(color);
		paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
		// Scale changes the drawn radius only when scaled is true: diameter 20 with scale 1.5
		// gives radius 15 when scaled and 10 otherwise.
		float radius = (scaled ? diameter * scale : diameter) / 2;
		canvas.drawCircle(getBounds().centerX(), getBounds().centerY(), radius, paint);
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

	@Override
	public int getIntrinsicWidth() {
		// Intrinsic size applies scale whether or not scaled is set, truncated to int; diameter 20
		// with scale 1.5 reports 30.
		return (int) (scale * diameter);
	}

	@Override
	public int getIntrinsicHeight() {
		return (int) (scale * diameter);
	}

    {
		paint.setAntiAlias(true);
    }
}
