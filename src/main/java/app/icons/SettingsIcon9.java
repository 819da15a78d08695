/*
 * Draws an icon from two vector paths that are built once in the constructor and replayed on every
 * draw. The first path lives in the base class's builder and is painted with the base paint. It is
 * a rounded outline with inner contours. The second path lives in this class's own PathBuilder and
 * is painted with its own Paint. It sits in the bottom-right region that the outline leaves open.
 * drawContent scales the canvas and then draws the first path under the second.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsIcon9 extends PathDrawable {

	private final Paint draw = new Paint();
	private final PathBuilder path = new PathBuilder();

	public SettingsIcon9() {
		// The outline spans 4 to 44 on both axes. Radius-8 arcs combined with cubics round the
		// corners; for example, the top-left cubic runs from (4.87, 8.37) to (4, 16.8).
		getPathBuilder().moveTo(4.870f, 8.370f);
		getPathBuilder().cubicTo(4.000f, 10.080f, 4.000f, 12.320f, 4.000f, 16.800f);
		getPathBuilder().rVerticalLineTo(14.400f);
		getPathBuilder().rCubicTo(0.000f, 4.480f, 0.000f, 6.720f, 0.870f, 8.430f);
		getPathBuilder().rArcTo(8.00f, 8.00f, 0.000f, false, false, 3.500f, 3.500f);
		getPathBuilder().rCubicTo(1.700f, 0.870f, 3.950f, 0.870f, 8.430f, 0.870f);
		getPathBuilder().rHorizontalLineTo(8.380f);
		// Here the outline leaves the bottom edge at (25.18, 44) instead of finishing the corner
		// and turns inward. Arcs and cubics pass through (23.45, 32.98) and (17.6, 29.0) to reach
		// (18.5, 28). A horizontal run then goes to (25.87, 28), and a radius-13.98 arc rejoins
		// the right edge at (44, 24.37).
		getPathBuilder().rArcTo(13.93f, 13.93f, 0.000f, false, true, -1.73f, -11.02f);
		getPathBuilder().rArcTo(8.09f, 8.09f, 0.000f, false, true, -3.850f, -1.190f);
		getPathBuilder().rCubicTo(-0.420f, -0.270f, -0.800f, -0.600f, -1.100f, -0.970f);
		getPathBuilder().rArcTo(4.22f, 4.22f, 0.000f, false, true, -0.90f,-1.82f);
		getPathBuilder().rCubicTo(-0.110f, -0.540f, 0.350f, -1.00f, 0.90f,-1.00f);
		getPathBuilder().rHorizontalLineTo(7.370f);
		getPathBuilder().arcTo(13.98f, 13.98f, 0.000f, false, true, 44.000f, 24.370f);
		getPathBuilder().verticalLineTo(16.800f);
		getPathBuilder().rCubicTo(0.000f, -4.480f, 0.000f, -6.720f, -0.870f, -8.43f);
		getPathBuilder().rArcTo(8.00f, 8.00f, 0.000f, false, false, -3.50f, -3.50f);
		getPathBuilder().cubicTo(37.930f, 4.00f, 35.680f, 4.00f, 31.200f, 4.00f);
		getPathBuilder().horizontalLineTo(16.800f);
		getPathBuilder().rCubicTo(-4.480f, 0.000f, -6.720f, 0.000f, -8.430f, 0.870f);
		getPathBuilder().rArcTo(8.00f, 8.00f, 0.000f, false, false, -3.50f, 3.50f);
		getPathBuilder().closeContour();
		// Further contours, shaped by the IconPaths glyph calls, are added to the same path.
		// rMoveTo offsets from the current point rather than from the origin.
		getPathBuilder().moveTo(16.000f, 15.000f);
		IconPaths.INSTANCE.drawGlyph326(getPathBuilder());
		IconPaths.INSTANCE.drawGlyph162(getPathBuilder());
		getPathBuilder().closeContour();
		getPathBuilder().rMoveTo(13.000f, -1.000f);
		IconPaths.INSTANCE.drawGlyph160(getPathBuilder());
		IconPaths.INSTANCE.drawGlyph330(getPathBuilder());
		getPathBuilder().moveTo(21.510f, 28.150f);
		getPathBuilder().rVerticalLineTo(0.020f);
		getPathBuilder().rVerticalLineTo(-0.020f);
		getPathBuilder().closeContour();
		// Under WINDING (nonzero) filling, an inner contour wound opposite to the outline becomes
		// a hole, while one wound the same way stays filled.
		getPathBuilder().setFillType(Path.FillType.WINDING);
		getPaints().add(getPaint());
		// Begins at (26, 36.5), inside the region the first outline skips. A later contour,
		// starting 11.84 right and 7 up from the current point, is built from 1.67- and 4.17-unit
		// steps.
		path.moveTo(26.000f, 36.5f);
		IconPaths.INSTANCE.drawGlyph288(path);
		path.arcTo(11.00f, 11.0f, 0.000f, false, true, 26.000f, 36.5f);
		path.closeContour();
		path.rMoveTo(11.840f, -7.000f);
		path.rHorizontalLineTo(-1.670f);
		IconPaths.INSTANCE.drawGlyph450(path);
		path.rVerticalLineTo(4.170f);
		path.horizontalLineTo(31.00f);
		IconPaths.INSTANCE.drawGlyph450(path);
		IconPaths.INSTANCE.drawGlyph121(path);
		IconPaths.INSTANCE.drawGlyph400(path);
		path.rHorizontalLineTo(4.170f);
		path.rVerticalLineTo(4.160f);
		IconPaths.INSTANCE.drawGlyph400(path);
		path.rHorizontalLineTo(1.670f);
		IconPaths.INSTANCE.drawGlyph051(path);
		path.rVerticalLineTo(-4.16f);
		IconPaths.INSTANCE.drawGlyph310(path);
		IconPaths.INSTANCE.drawGlyph051(path);
		path.rVerticalLineTo(-1.67f);
		IconPaths.INSTANCE.drawGlyph145(path);
		path.rHorizontalLineTo(-4.16f);
		path.verticalLineTo(30.5f);
		IconPaths.INSTANCE.drawGlyph145(path);
		path.closeContour();
		path.setFillType(Path.FillType.WINDING);
		getPaints().add(draw);
	}

	@Override
	protected void drawContent(Canvas canvas) {
		Intrinsics.checkNotNullParameter(canvas, "canvas");
		drawScaledUniform(canvas, 48.0f);
		canvas.drawPath(getPathBuilder().getPath(), getPaint());
		canvas.drawPath(path.getPath(), draw);
	}
}
