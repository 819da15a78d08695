/*
 * Fills one WINDING path on a 48-unit grid. It holds a box with radius-6 corners starting at (2,
 * 15), a wedge on its right, and an X-shaped contour centred at (19, 24). The X runs the other way
 * round from the outline: it goes down its left side, while the outline climbs its own. The
 * nonzero rule therefore leaves the X unfilled.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class PuzzleIcon2 extends PathDrawable {
    public PuzzleIcon2() {
        PathBuilder pathBuilder = getPathBuilder();
        IconPaths iconPaths = IconPaths.INSTANCE;
        pathBuilder.moveTo(2.0f, 15.0f);
        pathBuilder.rArcTo(6.0f, 6.0f, 0.0f, false, true, 6.0f, -6.0f);
        iconPaths.appendPuzzleTopEdge(pathBuilder);
        iconPaths.appendPuzzleTopRightCorner(pathBuilder);
        pathBuilder.rVerticalLineTo(6.4f);
        // The rise (9.52, −8.25) mirrors the return from (45.52, 34.85) to (36, 26.6), and 14.28 +
        // 33.72 = 48. So with the pen at x 36, the wedge is symmetric about y 24 and joins the box
        // at (36, 21.4) and (36, 26.6).
        pathBuilder.rLineTo(9.52f, -8.25f);
        pathBuilder.arcTo(1.5f, 1.5f, 0.0f, false, true, 48.0f, 14.28f);
        pathBuilder.rVerticalLineTo(19.44f);
        pathBuilder.rArcTo(1.5f, 1.5f, 0.0f, false, true, -2.48f, 1.13f);
        pathBuilder.lineTo(36.0f, 26.6f);
        iconPaths.appendPuzzleRightEdge(pathBuilder);
        pathBuilder.rArcTo(6.0f, 6.0f, 0.0f, false, true, -6.0f, 6.0f);
        iconPaths.appendPuzzleBottomEdge(pathBuilder);
        pathBuilder.rArcTo(6.0f, 6.0f, 0.0f, false, true, -6.0f, -6.0f);
        iconPaths.appendPuzzleLeftEdge(pathBuilder);
        pathBuilder.closeContour();
        // From the contour's start at (2, 15), this moves to (12.49, 18.94), the upper-left end of
        // the X. The arms pinch in at (16.1, 24), (19, 26.9), (21.9, 24) and (19, 21.1).
        pathBuilder.rMoveTo(10.49f, 3.94f);
        pathBuilder.rCubicTo(-0.4f, 0.4f, -0.4f, 1.04f, 0.0f, 1.44f);
        pathBuilder.lineTo(16.1f, 24.0f);
        pathBuilder.rLineTo(-3.61f, 3.62f);
        pathBuilder.rCubicTo(-0.4f, 0.4f, -0.4f, 1.04f, 0.0f, 1.45f);
        pathBuilder.rLineTo(1.45f, 1.43f);
        pathBuilder.rCubicTo(0.4f, 0.4f, 1.04f, 0.4f, 1.44f, 0.0f);
        pathBuilder.lineTo(19.0f, 26.9f);
        pathBuilder.rLineTo(3.62f, 3.6f);
        pathBuilder.rCubicTo(0.4f, 0.4f, 1.04f, 0.4f, 1.45f, 0.0f);
        pathBuilder.rLineTo(1.43f, -1.43f);
        pathBuilder.rCubicTo(0.4f, -0.41f, 0.4f, -1.05f, 0.0f, -1.45f);
        pathBuilder.lineTo(21.9f, 24.0f);
        pathBuilder.rLineTo(3.6f, -3.62f);
        pathBuilder.rCubicTo(0.4f, -0.4f, 0.4f, -1.04f, 0.0f, -1.44f);
        pathBuilder.rLineTo(-1.43f, -1.45f);
        pathBuilder.rCubicTo(-0.41f, -0.4f, -1.05f, -0.4f, -1.45f, 0.0f);
        pathBuilder.lineTo(19.0f, 21.1f);
        pathBuilder.rLineTo(-3.62f, -3.61f);
        pathBuilder.rCubicTo(-0.4f, -0.4f, -1.04f, -0.4f, -1.44f, 0.0f);
        pathBuilder.rLineTo(-1.45f, 1.45f);
        pathBuilder.closeContour();
        pathBuilder.setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
