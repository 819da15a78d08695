/*
 * Builds a filled outline once in the constructor and paints it on every draw, restricted by a
 * clip shape that comes from drawGlyph249. The outline is one path holding an outer contour and an
 * inner three-sided contour, both under WINDING fill. Neither path changes after construction, so
 * drawContent only replays them.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class BookmarkIcon extends PathDrawable {
	private final Paint unusedPaint;
	private final PathBuilder clipPath;
	private final Paint fillPaint;
	private final PathBuilder fillPath;

	public BookmarkIcon() {
		unusedPaint = new Paint();
		clipPath = new PathBuilder();
		IconPaths.INSTANCE.drawGlyph249(clipPath);
		clipPath.setFillType(Path.FillType.WINDING);
		fillPaint = new Paint();
		this.fillPath = new PathBuilder();
		this.fillPath.moveTo(29.87F, 6.1F);
		this.fillPath.arcTo(1.65F, 1.65F, 0.0F, false, false, 28.3F, 5.0F);
		this.fillPath.rHorizontalLineTo(-8.6F);
		this.fillPath.rCubicTo(-0.72F, 0.0F, -1.35F, 0.44F, -1.57F, 1.1F);
		this.fillPath.lineTo(6.04F, 41.96F);
		this.fillPath.rCubicTo(-0.17F, 0.52F, 0.23F, 1.04F, 0.79F, 1.04F);
		this.fillPath.rHorizontalLineTo(5.54F);
		this.fillPath.rCubicTo(0.74F, 0.0F, 1.38F, -0.46F, 1.59F, -1.14F);
		this.fillPath.rLineTo(2.57F, -8.45F);
		IconPaths icons = IconPaths.INSTANCE;
		icons.drawGlyph285(this.fillPath);
		this.fillPath.rLineTo(2.57F, 8.45F);
		PathBuilder fillArc = this.fillPath;
		fillArc.rCubicTo(0.2F, 0.68F, 0.85F, 1.14F, 1.58F, 1.14F);
		this.fillPath.rHorizontalLineTo(5.5F);
		fillArc.rCubicTo(0.55F, 0.0F, 0.95F, -0.52F, 0.78F, -1.04F);
		this.fillPath.lineTo(29.87F, 6.1F);
		this.fillPath.closeContour();
		// The inner contour's edges sum to (0, -0.01), from -11.5 + 5.6 + 0.29 + 5.61 across and
		// -18.44 + 18.43 down, so closeContour adds an almost zero-length edge; its 0.29 top makes
		// the shape nearly a triangle.
		this.fillPath.rMoveTo(-0.09F, 21.6F);
		this.fillPath.rHorizontalLineTo(-11.5F);
		this.fillPath.rLineTo(5.6F, -18.44F);
		this.fillPath.rHorizontalLineTo(0.29F);
		this.fillPath.rLineTo(5.61F, 18.43F);
		this.fillPath.closeContour();
		this.fillPath.setFillType(Path.FillType.WINDING);
		getPaints().add(fillPaint);
	}

	@Override
	protected void drawContent(Canvas canvas) {
		drawScaledUniform(canvas, 48.0F);
		// The clip is set after drawScaledUniform and before drawPath, so it bounds the fill draw
		// that follows; placing it after drawPath would leave the fill unclipped.
		canvas.clipPath(clipPath.getPath());
		canvas.drawPath(fillPath.getPath(), fillPaint);
	}
}
