/*
 * Builds one path in a 48-unit viewport from IconPaths pieces placed by moves, and drawContent
 * fills it with the inherited paint after scaling.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

/**
 * Single-path icon (viewport 48x48).
 */
public final class PlusIcon extends PathDrawable {

    public PlusIcon() {
        final Paint mainPaint = getPaint();
        final PathBuilder pathBuilder = getPathBuilder();
        final IconPaths p = IconPaths.INSTANCE;
        p.drawGlyph137(pathBuilder);
        pathBuilder.rMoveTo(-5.5F, 10.0F);
        // Appended again after the 28.5,10 move below, so the same piece is drawn at two origins
        // that depend on where each move leaves the current point.
        p.drawGlyph099(pathBuilder);
        pathBuilder.moveTo(7.0F, 27.8F);
        p.drawGlyph212(pathBuilder);
        pathBuilder.rMoveTo(28.5F, 10.0F);
        p.drawGlyph099(pathBuilder);
        pathBuilder.setFillType(Path.FillType.WINDING);
        getPaints().add(mainPaint);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0F);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
