/*
 * Draws a two-part icon from vector paths that are built once in the constructor and replayed on
 * every draw. The first shape goes into the base class's path builder and is painted with the base
 * paint. The second goes into this class's own PathBuilder with its own Paint. Both paints are
 * added to getPaints(). drawContent scales the canvas first and then draws the two paths in order,
 * so the second covers the first wherever they overlap.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

import kotlin.jvm.internal.Intrinsics;

public final class LinkIcon11 extends PathDrawable {

	private final Paint paint15 = new Paint();
	private final PathBuilder path = new PathBuilder();

	public LinkIcon11() {
		// First contour: it starts at (21.28, 17.22), joins 9-unit straight runs with radius-1.5
		// arcs, and closes back to its start.
		getPathBuilder().moveTo(21.280f, 17.220f);
		getPathBuilder().arcTo(1.50f, 1.50f, 0.000f, false, false, 19.000f, 18.500f);
		IconPaths.INSTANCE.drawGlyph075(getPathBuilder());
		getPathBuilder().rArcTo(1.50f, 1.50f, 0.000f, false, false, 2.280f, 1.280f);
		getPathBuilder().rLineTo(9.000f, -5.50f);
		getPathBuilder().rArcTo(1.50f, 1.50f, 0.000f, false, false, 0.000f, -2.560f);
		getPathBuilder().rLineTo(-9.000f, -5.50f);
		getPathBuilder().closeContour();
		getPathBuilder().setFillType(Path.FillType.WINDING);
		getPaints().add(getPaint());
		// Four radius-5 quarter arcs, with drawGlyph steps between them, form a closed contour
		// with rounded corners. rMoveTo(29, -26) then starts another contour in the same path.
		path.moveTo(7.000f, 36.000f);
		IconPaths.INSTANCE.drawGlyph062(path);
		path.rArcTo(5.00f, 5.00f, 0.000f, false, true, 5.00f,-5.00f);
		IconPaths.INSTANCE.drawGlyph298(path);
		path.rArcTo(5.00f, 5.00f, 0.000f, false, true, 5.00f,5.00f);
		IconPaths.INSTANCE.drawGlyph093(path);
		path.rArcTo(5.00f, 5.00f, 0.000f, false, true, -5.00f,5.00f);
		IconPaths.INSTANCE.drawGlyph268(path);
		path.rArcTo(5.00f, 5.00f, 0.000f, false, true, -5.00f,-5.00f);
		path.closeContour();
		path.rMoveTo(29.000f, -26.000f);
		IconPaths.INSTANCE.drawGlyph268(path);
		IconPaths.INSTANCE.drawGlyph027(path);
		IconPaths.INSTANCE.drawGlyph093(path);
		IconPaths.INSTANCE.drawGlyph391(path);
		IconPaths.INSTANCE.drawGlyph298(path);
		IconPaths.INSTANCE.drawGlyph179(path);
		path.closeContour();
		path.setFillType(Path.FillType.WINDING);
		getPaints().add(paint15);
	}

	@Override
	protected void drawContent(Canvas canvas) {
		Intrinsics.checkNotNullParameter(canvas, "canvas");
		// Scaling happens before either drawPath call, so it applies to both paths.
		drawScaledUniform(canvas, 48.0f);
		canvas.drawPath(getPathBuilder().getPath(), getPaint());
		canvas.drawPath(path.getPath(), paint15);
	}
}
