/*
 * Fills one EVEN_ODD path on a 48-unit grid. It holds a rounded body traced with IconPaths corner
 * pieces, an arched shackle on top, and a second contour for the shackle's opening. The opening
 * lies inside the outer contour, so even-odd leaves it unfilled.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class LockIcon2 extends PathDrawable {
    public LockIcon2() {
        PathBuilder pathBuilder = getPathBuilder();
        IconPaths iconPaths = IconPaths.INSTANCE;
        pathBuilder.moveTo(31.4f, 17.0f);
        iconPaths.appendLockTopRightCorner(pathBuilder);
        pathBuilder.rVerticalLineTo(4.8f);
        iconPaths.appendLockBottomRightCorner(pathBuilder);
        // The absolute x 16.6 here and the 31.4 at the start mirror each other about x 24, which
        // keeps the body's straight edges centred.
        pathBuilder.horizontalLineTo(16.6f);
        iconPaths.appendLockBottomLeftCorner(pathBuilder);
        pathBuilder.cubicTo(7.0f, 36.44f, 7.0f, 34.76f, 7.0f, 31.4f);
        iconPaths.appendLockLeftEdge(pathBuilder);
        iconPaths.appendLockTopLeftCorner(pathBuilder);
        pathBuilder.cubicTo(11.56f, 17.0f, 13.24f, 17.0f, 16.6f, 17.0f);
        iconPaths.appendLockShackleBase(pathBuilder);
        iconPaths.appendShackleRise(pathBuilder);
        // The outer arch rises 9 and runs 9.75 to its apex, and the smooth curve mirrors it down
        // the other side, for an outer span of 19.5.
        pathBuilder.rCubicTo(0.0f, -4.97f, 4.37f, -9.0f, 9.75f, -9.0f);
        pathBuilder.smoothRCubicTo(9.75f, 4.03f, 9.75f, 9.0f, true);
        iconPaths.appendShackleDrop(pathBuilder);
        pathBuilder.rHorizontalLineTo(-2.1f);
        pathBuilder.closeContour();
        // The inner arch reuses the same rise and drop helpers but spans only 8.86, two steps of
        // 4.43. The closing +8.86 brings it back to its own start.
        pathBuilder.rMoveTo(-3.22f, 0.0f);
        iconPaths.appendShackleRise(pathBuilder);
        pathBuilder.rCubicTo(0.0f, -2.26f, -1.98f, -4.1f, -4.43f, -4.1f);
        pathBuilder.rCubicTo(-2.45f, 0.0f, -4.43f, 1.84f, -4.43f, 4.1f);
        iconPaths.appendShackleDrop(pathBuilder);
        pathBuilder.rHorizontalLineTo(8.86f);
        pathBuilder.closeContour();
        pathBuilder.setFillType(Path.FillType.EVEN_ODD);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
