/*
 * Fills one path of two contours under WINDING fill: an outer outline built partly from IconPaths
 * glyph calls, and a curved band inside it.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class PlayIcon extends PathDrawable {
	public PlayIcon() {
		getPathBuilder().moveTo(3.0F, 11.0F);
		IconPaths icons = IconPaths.INSTANCE;
		icons.drawGlyph046(getPathBuilder());
		icons.drawGlyph302(getPathBuilder());
		icons.drawGlyph106(getPathBuilder());
		icons.drawGlyph086(getPathBuilder());
		icons.drawGlyph002(getPathBuilder());
		getPathBuilder().horizontalLineTo(14.46F);
		getPathBuilder().rArcTo(2.0F, 2.0F, 0.0F, false, false, -1.56F, 0.74F);
		getPathBuilder().lineTo(6.56F, 46.6F);
		getPathBuilder().arcTo(2.0F, 2.0F, 0.0F, false, true, 3.0F, 45.34F);
		icons.drawGlyph063(getPathBuilder());
		getPathBuilder().closeContour();
		// The band starts at (16.04, 22.13) and is symmetric about x 24. Its ends reach 12.96 and
		// 35.04, each 11.04 from that line, and the outer arc passes through (24, 29.15). The
		// closing radius 11.95 arc spans the 15.92 back to the start.
		getPathBuilder().rMoveTo(13.04F, 11.13F);
		getPathBuilder().rArcTo(1.06F, 1.06F, 0.0F, false, false, -1.35F, -0.08F);
		getPathBuilder().rLineTo(-1.62F, 1.24F);
		getPathBuilder().rArcTo(0.95F, 0.95F, 0.0F, false, false, -0.11F, 1.44F);
		getPathBuilder().arcTo(15.95F, 15.95F, 0.0F, false, false, 24.0F, 29.15F);
		getPathBuilder().rCubicTo(4.28F, 0.0F, 8.17F, -1.68F, 11.04F, -4.42F);
		getPathBuilder().rArcTo(0.95F, 0.95F, 0.0F, false, false, -0.1F, -1.44F);
		getPathBuilder().rLineTo(-1.63F, -1.24F);
		getPathBuilder().rCubicTo(-0.4F, -0.3F, -0.97F, -0.26F, -1.35F, 0.08F);
		getPathBuilder().rArcTo(11.95F, 11.95F, 0.0F, false, true, -15.92F, 0.0F);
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
