/*
 * Fills one path under WINDING fill: a rounded rectangle with a pointed tab on its bottom edge,
 * and a small rounded bar inside it.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class FolderIcon extends PathDrawable {
	public FolderIcon() {
		getPathBuilder().moveTo(8.22F, 4.0F);
		getPathBuilder().rArcTo(3.15F, 3.15F, 0.0F, false, false, -3.15F, 3.14F);
		getPathBuilder().lineTo(5.0F, 33.64F);
		getPathBuilder().rCubicTo(0.0F, 1.74F, 1.4F, 3.15F, 3.15F, 3.15F);
		getPathBuilder().rHorizontalLineTo(9.27F);
		// The bottom tab runs from x 17.42 to 30.57: 4.14 inward, a 4.88 arc across its tip, then
		// 4.13 back out, with each side 5.05 deep.
		getPathBuilder().rLineTo(4.14F, 5.05F);
		getPathBuilder().rArcTo(3.16F, 3.16F, 0.0F, false, false, 4.88F, 0.0F);
		getPathBuilder().rLineTo(4.13F, -5.05F);
		getPathBuilder().rHorizontalLineTo(9.28F);
		getPathBuilder().arcTo(3.15F, 3.15F, 0.0F, false, false, 43.0F, 33.63F);
		getPathBuilder().rLineTo(-0.07F, -26.49F);
		getPathBuilder().arcTo(3.15F, 3.15F, 0.0F, false, false, 39.78F, 4.0F);
		getPathBuilder().horizontalLineTo(8.22F);
		getPathBuilder().closeContour();
		// The bar starts at (8.22 + 22.09, 4 + 15.14) = (30.31, 19.14) and spans x 16.43 to 31.57
		// with 1.26 corner radii; its segments return exactly to that start.
		getPathBuilder().rMoveTo(22.09F, 15.14F);
		getPathBuilder().rCubicTo(0.7F, 0.0F, 1.26F, 0.56F, 1.26F, 1.26F);
		getPathBuilder().rVerticalLineTo(1.26F);
		getPathBuilder().rCubicTo(0.0F, 0.7F, -0.56F, 1.26F, -1.26F, 1.26F);
		getPathBuilder().horizontalLineTo(17.69F);
		getPathBuilder().rCubicTo(-0.7F, 0.0F, -1.26F, -0.57F, -1.26F, -1.26F);
		getPathBuilder().verticalLineTo(20.4F);
		getPathBuilder().rCubicTo(0.0F, -0.7F, 0.56F, -1.26F, 1.26F, -1.26F);
		getPathBuilder().rHorizontalLineTo(12.62F);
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
