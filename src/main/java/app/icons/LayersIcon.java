/*
 * Draws three overlapping filled paths inside a square clip, each with its own paint, style and
 * color, in a fixed order so later layers cover earlier ones. All three paths use EVEN_ODD fill,
 * so where a path's own contours overlap, the overlap is left empty. The clip and paths are built
 * once in the constructor, and drawContent only replays them.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class LayersIcon extends PathDrawable {
	private final Paint unusedPaint;
	private final PathBuilder clipPath;
	private final Paint firstPaint;
	private final PathBuilder firstPath;
	private final Paint secondPaint;
	private final PathBuilder secondPath;
	private final Paint thirdPaint;
	private final PathBuilder thirdPath;

	public LayersIcon() {
		unusedPaint = new Paint();
		clipPath = new PathBuilder();
		// The clip is the square from (4, 4) to (44, 44): 4 + 40 across, then 40 down, then back
		// to x 4.
		clipPath.moveTo(4.0F, 4.0F);
		clipPath.rHorizontalLineTo(40.0F);
		clipPath.rVerticalLineTo(40.0F);
		clipPath.horizontalLineTo(4.0F);
		clipPath.closeContour();
		clipPath.setFillType(Path.FillType.WINDING);
		firstPaint = new Paint();
		this.firstPath = new PathBuilder();
		// firstPath and secondPath share one outline: secondPath's moveTo (32.68, 8.0) and arcTo
		// end (8.21, 31.72) are firstPath's (30.97, 6.28) and (6.5, 30.0) shifted by about (1.71,
		// 1.72), so secondPath is the same shape moved down and to the right.
		this.firstPath.moveTo(30.97F, 6.28F);
		this.firstPath.arcTo(9.2F, 9.2F, 0.0F, false, true, 30.7F, 4.0F);
		this.firstPath.rHorizontalLineTo(-6.55F);
		IconPaths icons = IconPaths.INSTANCE;
		icons.drawGlyph370(this.firstPath);
		this.firstPath.rVerticalLineTo(-7.02F);
		PathBuilder firstArc = this.firstPath;
		firstArc.arcTo(12.26F, 12.26F, 0.0F, false, false, 6.5F, 30.0F);
		firstArc.rCubicTo(0.0F, 6.79F, 5.48F, 12.29F, 12.24F, 12.29F);
		firstArc.rCubicTo(6.66F, 0.0F, 12.08F, -5.35F, 12.23F, -12.0F);
		this.firstPath.verticalLineTo(16.98F);
		icons.drawGlyph133(this.firstPath);
		this.firstPath.rArcTo(9.12F, 9.12F, 0.0F, false, true, -8.82F, -6.86F);
		this.firstPath.closeContour();
		this.firstPath.setFillType(Path.FillType.EVEN_ODD);
		firstPaint.setStyle(Paint.Style.FILL);
		firstPaint.setColor(-14289682);
		getPaints().add(firstPaint);
		// secondPath is filled after firstPath, so its color covers the first layer wherever the
		// two overlap, and the parts of firstPath outside it stay visible.
		secondPaint = new Paint();
		this.secondPath = new PathBuilder();
		this.secondPath.moveTo(32.68F, 8.0F);
		this.secondPath.rArcTo(9.2F, 9.2F, 0.0F, false, true, -0.29F, -2.29F);
		this.secondPath.rHorizontalLineTo(-6.54F);
		icons.drawGlyph370(this.secondPath);
		icons.drawGlyph373(this.secondPath);
		PathBuilder secondArc = this.secondPath;
		secondArc.arcTo(12.26F, 12.26F, 0.0F, false, false, 8.21F, 31.72F);
		secondArc.cubicTo(8.2F, 38.5F, 13.69F, 44.0F, 20.44F, 44.0F);
		secondArc.rCubicTo(6.67F, 0.0F, 12.09F, -5.35F, 12.24F, -12.0F);
		icons.drawGlyph462(this.secondPath);
		secondArc.rArcTo(9.12F, 9.12F, 0.0F, false, true, -8.82F, -6.87F);
		this.secondPath.closeContour();
		this.secondPath.setFillType(Path.FillType.EVEN_ODD);
		secondPaint.setStyle(Paint.Style.FILL);
		secondPaint.setColor(-1);
		getPaints().add(secondPaint);
		thirdPaint = new Paint();
		this.thirdPath = new PathBuilder();
		// thirdPath holds three separate contours and is drawn last; under EVEN_ODD, any area two
		// of them both cover is left unfilled rather than filled twice.
		this.thirdPath.moveTo(30.85F, 5.71F);
		PathBuilder thirdArc = this.thirdPath;
		thirdArc.rArcTo(9.08F, 9.08F, 0.0F, false, false, 3.41F, 5.55F);
		thirdArc.rArcTo(9.12F, 9.12F, 0.0F, false, true, -1.87F, -5.55F);
		this.thirdPath.rHorizontalLineTo(-1.54F);
		this.thirdPath.closeContour();
		this.thirdPath.rMoveTo(8.94F, 8.99F);
		this.thirdPath.rVerticalLineTo(5.01F);
		this.thirdPath.rCubicTo(-3.27F, 0.0F, -6.3F, -1.0F, -8.82F, -2.73F);
		this.thirdPath.verticalLineTo(30.28F);
		PathBuilder thirdTail = this.thirdPath;
		thirdTail.rCubicTo(-0.15F, 6.66F, -5.57F, 12.0F, -12.23F, 12.0F);
		thirdTail.rCubicTo(-2.95F, 0.0F, -5.65F, -1.04F, -7.76F, -2.78F);
		thirdTail.rArcTo(12.2F, 12.2F, 0.0F, false, false, 9.46F, 4.5F);
		thirdTail.rCubicTo(6.66F, 0.0F, 12.09F, -5.35F, 12.24F, -12.0F);
		icons.drawGlyph462(this.thirdPath);
		thirdTail.rCubicTo(-0.58F, 0.0F, -1.15F, -0.06F, -1.7F, -0.16F);
		this.thirdPath.closeContour();
		this.thirdPath.rMoveTo(-19.35F, 4.73F);
		this.thirdPath.rVerticalLineTo(5.42F);
		PathBuilder thirdLoop = this.thirdPath;
		thirdLoop.rArcTo(5.42F, 5.42F, 0.0F, false, false, -4.58F, 9.75F);
		thirdLoop.rArcTo(5.42F, 5.42F, 0.0F, false, true, 6.29F, -8.04F);
		icons.drawGlyph373(this.thirdPath);
		thirdLoop.rArcTo(12.3F, 12.3F, 0.0F, false, false, -1.7F, -0.12F);
		this.thirdPath.closeContour();
		this.thirdPath.setFillType(Path.FillType.EVEN_ODD);
		thirdPaint.setStyle(Paint.Style.FILL);
		thirdPaint.setColor(-119723);
		getPaints().add(thirdPaint);
	}

	@Override
	protected void drawContent(Canvas canvas) {
		drawScaledUniform(canvas, 48.0F);
		// Clipping after drawScaledUniform and before the three drawPath calls keeps every layer
		// inside the 4 to 44 square.
		canvas.clipPath(clipPath.getPath());
		canvas.drawPath(firstPath.getPath(), firstPaint);
		canvas.drawPath(secondPath.getPath(), secondPaint);
		canvas.drawPath(thirdPath.getPath(), thirdPaint);
	}
}
