/*
 * Fills two paths per draw: the base path of two small ovals with getPaint, then lockPath, a
 * rounded square with a cut corner and inner details, with strokePaint on top. Both are built once
 * in the constructor and use WINDING fill.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class LockIcon extends PathDrawable {
	private final Paint strokePaint;
	private final PathBuilder lockPath;

	public LockIcon() {
		// The oval passes through (21.08, 20.14), (18.16, 24.03), (15.24, 20.13) and (18.16,
		// 16.24), making it 5.84 wide and about 7.79 tall around (18.16, 20.14).
		getPathBuilder().moveTo(21.08F, 20.14F);
		getPathBuilder().rCubicTo(0.0F, 2.14F, -1.3F, 3.89F, -2.92F, 3.89F);
		getPathBuilder().rCubicTo(-1.61F, 0.0F, -2.92F, -1.75F, -2.92F, -3.9F);
		getPathBuilder().rCubicTo(0.0F, -2.14F, 1.31F, -3.89F, 2.92F, -3.89F);
		getPathBuilder().rCubicTo(1.61F, 0.0F, 2.92F, 1.75F, 2.92F, 3.9F);
		getPathBuilder().closeContour();
		// An absolute moveTo starts the second oval, so it does not depend on where the first one
		// closed; it mirrors the first about x 24, since 18.16 and 29.84 each lie 5.84 from that
		// line.
		getPathBuilder().moveTo(29.84F, 24.03F);
		getPathBuilder().rCubicTo(1.61F, 0.0F, 2.92F, -1.75F, 2.92F, -3.9F);
		getPathBuilder().rCubicTo(0.0F, -2.14F, -1.31F, -3.89F, -2.92F, -3.89F);
		getPathBuilder().rCubicTo(-1.61F, 0.0F, -2.92F, 1.75F, -2.92F, 3.9F);
		getPathBuilder().rCubicTo(0.0F, 2.14F, 1.3F, 3.89F, 2.92F, 3.89F);
		getPathBuilder().closeContour();
		getPathBuilder().setFillType(Path.FillType.WINDING);
		getPaints().add(getPaint());
		strokePaint = new Paint();
		this.lockPath = new PathBuilder();
		this.lockPath.moveTo(6.0F, 15.27F);
		PathBuilder segment = this.lockPath;
		// The outer outline has 8.27 corner curves (6 to 14.27, and 33.73 to 42) around a 19.46
		// top edge; after the right side drops 11.68 to y 26.95, the (-14.6, 14.6) line cuts the
		// lower right corner at 45 degrees.
		segment.cubicTo(6.0F, 10.7F, 9.7F, 7.0F, 14.27F, 7.0F);
		this.lockPath.rHorizontalLineTo(19.46F);
		segment.cubicTo(38.3F, 7.0F, 42.0F, 10.7F, 42.0F, 15.27F);
		this.lockPath.rVerticalLineTo(11.68F);
		this.lockPath.rCubicTo(0.0F, 0.4F, -0.16F, 0.76F, -0.43F, 1.03F);
		this.lockPath.rLineTo(-14.6F, 14.6F);
		PathBuilder arc = this.lockPath;
		arc.rCubicTo(-0.26F, 0.26F, -0.62F, 0.42F, -1.02F, 0.42F);
		IconPaths icons = IconPaths.INSTANCE;
		icons.drawGlyph439(this.lockPath);
		arc.arcTo(8.27F, 8.27F, 0.0F, false, true, 6.0F, 34.73F);
		this.lockPath.verticalLineTo(15.27F);
		this.lockPath.closeContour();
		// From the outline's start (6, 15.27) this lands at (27.4, 38.02); the next line, parallel
		// to the cut edge, reaches (37.02, 28.41) and forms a small flap in that corner.
		this.lockPath.rMoveTo(21.4F, 22.75F);
		this.lockPath.rLineTo(9.62F, -9.61F);
		this.lockPath.rHorizontalLineTo(-4.26F);
		icons.drawGlyph458(this.lockPath);
		this.lockPath.rVerticalLineTo(4.26F);
		this.lockPath.closeContour();
		this.lockPath.moveTo(14.28F, 9.92F);
		icons.drawGlyph458(this.lockPath);
		this.lockPath.rVerticalLineTo(19.46F);
		this.lockPath.rCubicTo(0.0F, 2.96F, 2.4F, 5.35F, 5.35F, 5.35F);
		this.lockPath.rHorizontalLineTo(10.22F);
		this.lockPath.rVerticalLineTo(-5.36F);
		this.lockPath.rLineTo(-0.49F, 0.01F);
		PathBuilder curve = this.lockPath;
		curve.rCubicTo(-3.87F, 0.0F, -7.37F, -1.6F, -9.71F, -4.2F);
		curve.rArcTo(1.95F, 1.95F, 0.0F, false, true, 2.88F, -2.6F);
		curve.rArcTo(9.18F, 9.18F, 0.0F, false, false, 7.87F, 2.85F);
		curve.rCubicTo(1.2F, -3.1F, 4.2F, -5.3F, 7.72F, -5.3F);
		this.lockPath.rHorizontalLineTo(6.32F);
		this.lockPath.verticalLineTo(15.28F);
		this.lockPath.rCubicTo(0.0F, -2.96F, -2.4F, -5.35F, -5.35F, -5.35F);
		icons.drawGlyph439(this.lockPath);
		this.lockPath.closeContour();
		this.lockPath.setFillType(Path.FillType.WINDING);
		getPaints().add(strokePaint);
	}

	@Override
	protected void drawContent(Canvas canvas) {
		drawScaledUniform(canvas, 48.0F);
		canvas.drawPath(getPathBuilder().getPath(), getPaint());
		canvas.drawPath(lockPath.getPath(), strokePaint);
	}
}
