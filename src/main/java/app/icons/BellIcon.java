/*
 * Builds a single filled path in the constructor and draws it with the inherited paint after
 * drawScaledUniform with 48. The outline mixes relative segments with calls that hand the same
 * builder to IconPaths. Each relative step is therefore measured from wherever the preceding call
 * left the current point, and reordering lines moves every later point.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class BellIcon extends PathDrawable {
    public BellIcon() {
        IconPaths iconPaths = IconPaths.INSTANCE;
        iconPaths.drawGlyph039(getPathBuilder());
        getPathBuilder().rCubicTo(-5.74f, 1.26f, -10.06f, 6.54f, -10.06f, 12.88f);
        getPathBuilder().rVerticalLineTo(4.03f);
        getPathBuilder().rCubicTo(0.0f, 1.7f, -0.65f, 3.35f, -1.8f, 4.57f);
        getPathBuilder().rLineTo(-1.88f, 1.98f);
        getPathBuilder().rCubicTo(-0.02f, 0.0f, -0.02f, 0.01f, -0.05f, 0.04f);
        getPathBuilder().rCubicTo(-0.81f, 0.94f, -0.4f, 2.56f, 0.77f, 2.95f);
        getPathBuilder().rCubicTo(0.02f, 0.01f, 0.01f, 0.0f, 0.0f, 0.0f);
        iconPaths.drawGlyph110(getPathBuilder());
        getPathBuilder().rCubicTo(3.36f, 0.96f, 9.36f, 2.36f, 15.64f, 2.36f);
        getPathBuilder().rCubicTo(6.27f, 0.0f, 12.28f, -1.4f, 15.64f, -2.35f);
        iconPaths.drawGlyph110(getPathBuilder());
        getPathBuilder().rCubicTo(1.16f, -0.4f, 1.58f, -2.02f, 0.77f, -2.96f);
        iconPaths.drawGlyph305(getPathBuilder());
        // An absolute moveTo opens a second contour that does not depend on where the first one
        // ended.
        getPathBuilder().moveTo(17.88f, 38.12f);
        iconPaths.drawGlyph047(getPathBuilder());
        // A radius of 44.45 over a chord of only 12.24 gives a shallow bow between the two ends.
        getPathBuilder().rArcTo(44.45f, 44.45f, 0.0f, false, true, -12.24f, 0.0f);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override // app.ui.shape.PathDrawable
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
