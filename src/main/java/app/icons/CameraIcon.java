/*
 * Fills two fixed paths in two passes per draw: first the base path from getPathBuilder with
 * getPaint, then framePath with framePaint on top. Both are built once in the constructor from
 * literal segments mixed with IconPaths glyph calls, so much of each outline depends on what those
 * glyph routines append. Both use WINDING fill.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class CameraIcon extends PathDrawable {
	private final Paint framePaint;
	private final PathBuilder framePath;

	public CameraIcon() {
		getPathBuilder().moveTo(14.5F, 6.0F);
		IconPaths icons = IconPaths.INSTANCE;
		icons.drawGlyph291(getPathBuilder());
		icons.drawGlyph142(getPathBuilder());
		getPathBuilder().rVerticalLineTo(19.5F);
		icons.drawGlyph052(getPathBuilder());
		icons.drawGlyph241(getPathBuilder());
		icons.drawGlyph414(getPathBuilder());
		icons.drawGlyph231(getPathBuilder());
		getPathBuilder().horizontalLineTo(14.5F);
		icons.drawGlyph414(getPathBuilder());
		icons.drawGlyph032(getPathBuilder());
		icons.drawGlyph315(getPathBuilder());
		getPathBuilder().closeContour();
		getPathBuilder().setFillType(Path.FillType.WINDING);
		getPaints().add(getPaint());
		framePaint = new Paint();
		framePath = new PathBuilder();
		framePath.moveTo(13.0F, 12.0F);
		icons.drawGlyph260(framePath);
		icons.drawGlyph092(framePath);
		framePath.rArcTo(1.0F, 1.0F, 0.0F, false, false, 1.56F, 0.83F);
		// These two relative lines rise 7.5 and drop 7.5 over 10.94 each, a symmetric notch 21.88
		// wide; the inner contour further down follows it with a -9.93 line and a -1.14 arc.
		framePath.rLineTo(10.94F, -7.5F);
		framePath.rLineTo(10.94F, 7.5F);
		framePath.arcTo(1.0F, 1.0F, 0.0F, false, false, 34.0F, 41.0F);
		icons.drawGlyph067(framePath);
		icons.drawGlyph181(framePath);
		icons.drawGlyph071(framePath);
		// Measured from the point the preceding glyph calls leave, so a change in what
		// drawGlyph071 appends moves where this inner contour begins.
		framePath.rMoveTo(-2.0F, 4.0F);
		icons.drawGlyph437(framePath);
		icons.drawGlyph287(framePath);
		icons.drawGlyph451(framePath);
		framePath.rVerticalLineTo(23.1F);
		framePath.rLineTo(-9.93F, -6.8F);
		framePath.rArcTo(1.0F, 1.0F, 0.0F, false, false, -1.14F, 0.0F);
		framePath.lineTo(11.0F, 39.1F);
		icons.drawGlyph415(framePath);
		framePath.setFillType(Path.FillType.WINDING);
		getPaints().add(framePaint);
	}

	@Override
	protected void drawContent(Canvas canvas) {
		drawScaledUniform(canvas, 48.0F);
		canvas.drawPath(getPathBuilder().getPath(), getPaint());
		// Drawn second, so framePath paints over the base path wherever the two overlap.
		canvas.drawPath(framePath.getPath(), framePaint);
	}
}
