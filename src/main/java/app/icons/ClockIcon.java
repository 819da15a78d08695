/*
 * Fills one path of three contours under WINDING fill: a circle, a shape bounded by three arcs,
 * and a lower outline built partly from IconPaths glyph calls. The path is built once in the
 * constructor and drawn in one pass.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class ClockIcon extends PathDrawable {
	public ClockIcon() {
		getPathBuilder().moveTo(31.0F, 5.86F);
		// The chord (0, 18) equals the 9 + 9 diameter, so each of these two arcs is a half circle,
		// and together they make a full circle of radius 9 centered on (31, 14.86).
		getPathBuilder().rArcTo(9.0F, 9.0F, 0.0F, true, false, 0.0F, 18.0F);
		getPathBuilder().rArcTo(9.0F, 9.0F, 0.0F, false, false, 0.0F, -18.0F);
		getPathBuilder().closeContour();
		// The later arcTo ends at (16, 7.86), which is (31 - 15, 5.86 + 2), so this rMoveTo is
		// taken from the first contour's start (31, 5.86); changing either one means changing the
		// other to keep this contour closed.
		getPathBuilder().rMoveTo(-15.0F, 2.0F);
		getPathBuilder().rArcTo(8.0F, 8.0F, 0.0F, true, false, 4.5F, 14.61F);
		getPathBuilder().rArcTo(13.35F, 13.35F, 0.0F, false, true, -1.07F, -13.86F);
		getPathBuilder().arcTo(8.0F, 8.0F, 0.0F, false, false, 16.0F, 7.86F);
		getPathBuilder().closeContour();
		getPathBuilder().rMoveTo(-5.88F, 18.69F);
		getPathBuilder().arcTo(10.08F, 10.08F, 0.0F, false, false, 4.0F, 35.85F);
		IconPaths icons = IconPaths.INSTANCE;
		icons.drawGlyph335(getPathBuilder());
		getPathBuilder().rLineTo(8.3F, 0.01F);
		getPathBuilder().rCubicTo(-0.46F, -1.52F, -0.33F, -3.98F, -0.3F, -5.97F);
		getPathBuilder().rCubicTo(0.07F, -4.24F, 1.82F, -7.26F, 2.5F, -8.05F);
		getPathBuilder().rArcTo(10.93F, 10.93F, 0.0F, false, true, -3.88F, -0.8F);
		getPathBuilder().rCubicTo(-0.27F, -0.1F, -0.42F, -0.2F, -0.93F, -0.43F);
		icons.drawGlyph275(getPathBuilder());
		icons.drawGlyph114(getPathBuilder());
		getPathBuilder().rArcTo(10.08F, 10.08F, 0.0F, false, false, -6.12F, 9.3F);
		icons.drawGlyph335(getPathBuilder());
		icons.drawGlyph470(getPathBuilder());
		getPathBuilder().rCubicTo(0.0F, -3.98F, -2.47F, -7.6F, -6.13F, -9.18F);
		getPathBuilder().rArcTo(2.04F, 2.04F, 0.0F, false, false, -1.62F, 0.0F);
		getPathBuilder().rCubicTo(-1.77F, 0.8F, -3.5F, 1.19F, -5.25F, 1.19F);
		getPathBuilder().smoothRCubicTo(-3.48F, -0.42F, -5.31F, -1.25F, true);
		icons.drawGlyph275(getPathBuilder());
		getPathBuilder().setFillType(Path.FillType.WINDING);
		getPaints().add(getPaint());
	}

	@Override
	protected void drawContent(Canvas canvas) {
		drawScaledUniform(canvas, 48.0F);
		canvas.drawPath(getPathBuilder().getPath(), getPaint());
	}
}
