/*
 * Fills one path built almost entirely from IconPaths glyph calls, drawn with getPaint under
 * WINDING fill.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class GridIcon extends PathDrawable {
	public GridIcon() {
		IconPaths icons = IconPaths.INSTANCE;
		icons.drawGlyph137(getPathBuilder());
		// Relative to wherever drawGlyph137 leaves the pen, so a change to that glyph moves every
		// contour drawn after it.
		getPathBuilder().rMoveTo(-11.0F, 10.0F);
		icons.drawGlyph049(getPathBuilder());
		icons.drawGlyph173(getPathBuilder());
		icons.drawGlyph467(getPathBuilder());
		icons.drawGlyph447(getPathBuilder());
		icons.drawGlyph387(getPathBuilder());
		getPathBuilder().setFillType(Path.FillType.WINDING);
		getPaints().add(getPaint());
	}

	@Override
	protected void drawContent(Canvas canvas) {
		drawScaledUniform(canvas, 48.0F);
		canvas.drawPath(getPathBuilder().getPath(), getPaint());
	}
}
