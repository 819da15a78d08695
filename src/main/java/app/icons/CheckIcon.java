/*
 * Fills the single path produced by drawGlyph019 with getPaint under WINDING fill; all of its
 * geometry comes from that one glyph call.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class CheckIcon extends PathDrawable {
	public CheckIcon() {
		IconPaths.INSTANCE.drawGlyph019(getPathBuilder());
		getPathBuilder().setFillType(Path.FillType.WINDING);
		getPaints().add(getPaint());
	}

	@Override
	protected void drawContent(Canvas canvas) {
		drawScaledUniform(canvas, 48.0F);
		canvas.drawPath(getPathBuilder().getPath(), getPaint());
	}
}
