/*
 * Fills one path made of six contours under WINDING fill: two small rounded drops, a pointed
 * outline with a long tail, an inset copy of that outline, and two more drops. Each contour after
 * the first begins with rMoveTo, so its start depends on where the previous contour ended or was
 * closed, and reordering contours shifts every one that follows. The whole path is built once in
 * the constructor and drawn in a single pass.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class ChatIcon2 extends PathDrawable {
	public ChatIcon2() {
		getPathBuilder().moveTo(16.37F, 13.08F);
		getPathBuilder().rCubicTo(0.19F, 0.74F, -0.77F, 1.21F, -1.24F, 0.6F);
		getPathBuilder().lineTo(13.0F, 10.96F);
		// The radius 1.42 arc is taken as the large arc: its chord (2.5, -1.22) is about 2.78
		// long, just under the 2.84 diameter, so it sweeps nearly a full circle and rounds the
		// drop's end.
		getPathBuilder().rArcTo(1.42F, 1.42F, 0.0F, true, true, 2.5F, -1.22F);
		getPathBuilder().rLineTo(0.86F, 3.35F);
		getPathBuilder().closeContour();
		getPathBuilder().rMoveTo(-2.34F, 2.23F);
		getPathBuilder().rCubicTo(0.74F, 0.2F, 0.66F, 1.28F, -0.1F, 1.38F);
		getPathBuilder().rLineTo(-3.42F, 0.46F);
		getPathBuilder().rArcTo(1.42F, 1.42F, 0.0F, true, true, 0.2F, -2.77F);
		getPathBuilder().rLineTo(3.32F, 0.93F);
		getPathBuilder().closeContour();
		getPathBuilder().rMoveTo(6.04F, -6.2F);
		// Each radius 1 rArcTo rounds one corner of the outline; a chord such as (1.27, 1.27),
		// about 1.8 long, fits within the diameter of 2.
		getPathBuilder().rArcTo(1.0F, 1.0F, 0.0F, false, true, 1.07F, 0.1F);
		getPathBuilder().rLineTo(6.45F, 4.89F);
		getPathBuilder().rLineTo(7.66F, -2.71F);
		getPathBuilder().rArcTo(1.0F, 1.0F, 0.0F, false, true, 1.27F, 1.27F);
		getPathBuilder().rLineTo(-2.69F, 7.6F);
		getPathBuilder().rLineTo(4.96F, 6.38F);
		getPathBuilder().rArcTo(1.0F, 1.0F, 0.0F, false, true, -0.81F, 1.62F);
		getPathBuilder().rLineTo(-8.12F, -0.2F);
		getPathBuilder().rLineTo(-4.59F, 6.66F);
		getPathBuilder().rArcTo(1.0F, 1.0F, 0.0F, false, true, -1.78F, -0.28F);
		getPathBuilder().rLineTo(-2.0F, -6.63F);
		getPathBuilder().rLineTo(-11.43F, 11.54F);
		IconPaths.INSTANCE.drawGlyph413(getPathBuilder());
		getPathBuilder().lineTo(20.07F, 26.4F);
		getPathBuilder().rLineTo(-6.7F, -1.95F);
		getPathBuilder().rArcTo(1.0F, 1.0F, 0.0F, false, true, -0.28F, -1.78F);
		getPathBuilder().rLineTo(6.67F, -4.59F);
		getPathBuilder().rLineTo(-0.23F, -8.05F);
		getPathBuilder().rArcTo(1.0F, 1.0F, 0.0F, false, true, 0.54F, -0.92F);
		getPathBuilder().closeContour();
		getPathBuilder().rMoveTo(1.52F, 2.95F);
		// This inset contour visits the corners in reverse order of the one above: its first edge
		// (0.19, 6.51) heads down where the matching outer edge (-0.23, -8.05) heads up. Under
		// WINDING that opposite direction cuts it out, leaving only the band between the two
		// outlines filled.
		getPathBuilder().rLineTo(0.19F, 6.51F);
		getPathBuilder().rArcTo(1.0F, 1.0F, 0.0F, false, true, -0.44F, 0.85F);
		getPathBuilder().rLineTo(-5.38F, 3.7F);
		getPathBuilder().rLineTo(6.28F, 1.83F);
		getPathBuilder().rArcTo(1.0F, 1.0F, 0.0F, false, true, 0.68F, 0.68F);
		getPathBuilder().rLineTo(1.88F, 6.24F);
		getPathBuilder().rLineTo(3.71F, -5.38F);
		getPathBuilder().rArcTo(1.0F, 1.0F, 0.0F, false, true, 0.85F, -0.43F);
		getPathBuilder().rLineTo(6.56F, 0.15F);
		getPathBuilder().rLineTo(-4.0F, -5.15F);
		getPathBuilder().rArcTo(1.0F, 1.0F, 0.0F, false, true, -0.15F, -0.95F);
		getPathBuilder().rLineTo(2.17F, -6.14F);
		getPathBuilder().rLineTo(-6.19F, 2.2F);
		getPathBuilder().rArcTo(1.0F, 1.0F, 0.0F, false, true, -0.93F, -0.15F);
		getPathBuilder().rLineTo(-5.23F, -3.96F);
		getPathBuilder().closeContour();
		getPathBuilder().rMoveTo(13.28F, 19.27F);
		getPathBuilder().rCubicTo(-0.74F, -0.2F, -1.23F, 0.76F, -0.63F, 1.23F);
		getPathBuilder().rLineTo(2.7F, 2.17F);
		getPathBuilder().rArcTo(1.42F, 1.42F, 0.0F, true, false, 1.26F, -2.48F);
		getPathBuilder().rLineTo(-3.33F, -0.92F);
		getPathBuilder().closeContour();
		getPathBuilder().rMoveTo(-2.27F, 2.3F);
		getPathBuilder().rCubicTo(-0.2F, -0.74F, -1.27F, -0.68F, -1.38F, 0.07F);
		getPathBuilder().rLineTo(-0.52F, 3.42F);
		getPathBuilder().rArcTo(1.42F, 1.42F, 0.0F, true, false, 2.77F, -0.14F);
		getPathBuilder().rLineTo(-0.87F, -3.35F);
		getPathBuilder().closeContour();
		getPathBuilder().setFillType(Path.FillType.WINDING);
		getPaints().add(getPaint());
	}

	@Override
	protected void drawContent(Canvas canvas) {
		drawScaledUniform(canvas, 48.0F);
		canvas.drawPath(getPathBuilder().getPath(), getPaint());
	}
}
