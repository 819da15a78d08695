/*
 * Builds one filled outline in the inherited path builder when the icon is constructed, then
 * redraws that same path on every drawContent call. The outline mixes inline segments with steps
 * from the shared IconPaths instance, and each step continues from wherever the one before it
 * stopped, so the calls must stay in this order. Later contours begin with relative moves, which
 * places them from the point the earlier segments leave rather than at fixed coordinates.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class AccountIcon extends PathDrawable {
    public AccountIcon() {
        getPathBuilder().moveTo(10.0f, 4.0f);
        IconPaths icons = IconPaths.INSTANCE;
        // The IconPaths step receives the same builder, so the inline segments after it continue
        // from the point it leaves.
        icons.drawGlyph021(getPathBuilder());
        getPathBuilder().rVerticalLineTo(34.34f);
        getPathBuilder().rArcTo(2.0f, 2.0f, 0.0f, false, false, 3.56f, 1.26f);
        getPathBuilder().rLineTo(6.34f, -7.86f);
        getPathBuilder().rArcTo(2.0f, 2.0f, 0.0f, false, true, 1.56f, -0.74f);
        icons.drawGlyph475(getPathBuilder());
        getPathBuilder().rArcTo(7.0f, 7.0f, 0.0f, false, false, 7.0f, -7.0f);
        icons.drawGlyph063(getPathBuilder());
        getPathBuilder().rArcTo(7.0f, 7.0f, 0.0f, false, false, -7.0f, -7.0f);
        icons.drawGlyph130(getPathBuilder());
        // This move is relative, so any change to the segments before it shifts this whole inner
        // contour.
        getPathBuilder().rMoveTo(10.4f, 12.64f);
        getPathBuilder().rCubicTo(0.0f, 0.52f, -0.41f, 0.93f, -0.93f, 0.93f);
        getPathBuilder().rHorizontalLineTo(-2.94f);
        getPathBuilder().rArcTo(0.93f, 0.93f, 0.0f, false, true, -0.93f, -0.93f);
        getPathBuilder().rCubicTo(0.0f, -4.43f, 4.42f, -7.04f, 8.44f, -7.04f);
        getPathBuilder().rCubicTo(4.01f, 0.0f, 8.43f, 2.61f, 8.43f, 7.04f);
        getPathBuilder().rCubicTo(0.0f, 3.66f, -2.95f, 6.27f, -5.93f, 7.15f);
        getPathBuilder().rArcTo(0.56f, 0.56f, 0.0f, false, false, -0.1f, 0.04f);
        icons.drawGlyph029(getPathBuilder());
        icons.drawGlyph286(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(-2.8f);
        icons.drawGlyph316(getPathBuilder());
        getPathBuilder().rVerticalLineTo(-0.4f);
        getPathBuilder().rCubicTo(0.0f, -2.45f, 1.94f, -3.95f, 3.55f, -4.42f);
        getPathBuilder().rCubicTo(1.67f, -0.49f, 2.48f, -1.7f, 2.48f, -2.54f);
        getPathBuilder().rCubicTo(0.0f, -1.65f, -2.36f, -2.24f, -3.63f, -2.24f);
        getPathBuilder().smoothRCubicTo(-3.64f, 0.6f, -3.64f, 2.24f, true);
        getPathBuilder().closeContour();
        // The offset (6.95, 13.19) is measured from the current point left after the contour above
        // is closed, not from a fixed spot.
        getPathBuilder().rMoveTo(6.95f, 13.19f);
        getPathBuilder().rCubicTo(0.0f, 1.56f, -0.96f, 2.83f, -3.35f, 2.83f);
        getPathBuilder().rCubicTo(-2.4f, 0.0f, -3.36f, -1.27f, -3.36f, -2.83f);
        getPathBuilder().smoothCubicTo(21.6f, 27.0f, 24.0f, 27.0f, true);
        getPathBuilder().smoothRCubicTo(3.35f, 1.27f, 3.35f, 2.83f, true);
        getPathBuilder().closeContour();
        // With WINDING, overlapping contours stay filled unless their directions cancel out. Most
        // other icons here use EVEN_ODD instead.
        getPathBuilder().setFillType(Path.FillType.WINDING);
        // The paint registered here is the same object that drawContent passes to drawPath.
        getPaints().add(getPaint());
    }

    @Override // app.ui.shape.PathDrawable
    protected void drawContent(Canvas canvas) {
        // drawScaledUniform runs before drawPath, so any canvas state it sets is already in effect
        // when the path is filled. Every icon in this package passes the same 48.
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
