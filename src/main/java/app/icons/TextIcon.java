/*
 * Builds one path in a 48-unit viewport almost entirely from IconPaths pieces placed by absolute
 * and relative moves, and drawContent fills it with the inherited paint after scaling.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;

import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

/**
 * Single-path icon (viewport 48x48).
 */
public final class TextIcon extends PathDrawable {

    public TextIcon() {
        PathBuilder pathBuilder = getPathBuilder();

        pathBuilder.moveTo(6.0F, 10.0F);
        final IconPaths p = IconPaths.INSTANCE;
        p.drawTextIconStart(pathBuilder);
        p.drawGlyph115(pathBuilder);
        p.drawGlyph296(pathBuilder);
        pathBuilder.moveTo(5.0F, 35.0F);
        p.drawGlyph442(pathBuilder);
        p.drawGlyph313(pathBuilder);
        p.drawGlyph351(pathBuilder);
        p.drawGlyph054(pathBuilder);
        p.drawGlyph372(pathBuilder);
        // This move is relative to wherever the preceding piece left the point, so reordering or
        // editing the calls above shifts this whole group. The same holds for the -1,13 move
        // below.
        pathBuilder.rMoveTo(11.0F, -25.0F);
        p.drawGlyph384(pathBuilder);
        // drawGlyph115, drawGlyph442 and drawGlyph351 each appear twice after different moves, so
        // each piece lands at two positions.
        p.drawGlyph115(pathBuilder);
        p.drawGlyph397(pathBuilder);
        pathBuilder.rMoveTo(-1.0F, 13.0F);
        p.drawGlyph442(pathBuilder);
        p.drawGlyph300(pathBuilder);
        p.drawGlyph351(pathBuilder);
        p.drawGlyph224(pathBuilder);
        p.drawGlyph201(pathBuilder);
        pathBuilder.setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0F);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
