/*
 * Draws two layers at a uniform size of 48. The first is a winding path holding a 1.5-radius dot
 * and a curved stroke, filled with the inherited paint. The second is a path built from IconPaths
 * segments and relative commands, filled afterwards with paint8. Both builders are completed in
 * the constructor, and drawContent only draws them, primary first.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class PersonIcon extends PathDrawable {
    private final Paint paint8;
    private final PathBuilder secondaryPath;

    public PersonIcon() {
        getPathBuilder().moveTo(24.01f, 29.5f);
        // Starting at (24.01, 29.5), this cubic and the three smooth segments each end 1.5 along
        // both axes from the previous point. They pass (22.51, 28), (24.01, 26.5) and (25.51, 28),
        // then return to (24.01, 29.5), forming a dot around (24.01, 28).
        getPathBuilder().rCubicTo(-0.85f, 0.0f, -1.5f, -0.65f, -1.5f, -1.5f);
        getPathBuilder().smoothRCubicTo(0.65f, -1.5f, 1.5f, -1.5f, true);
        getPathBuilder().smoothRCubicTo(1.5f, 0.65f, 1.5f, 1.5f, true);
        getPathBuilder().smoothRCubicTo(-0.65f, 1.5f, -1.5f, 1.5f, true);
        getPathBuilder().closeContour();
        // This second contour is the curved stroke. Its steps are relative, so moving this
        // starting point moves the whole stroke.
        getPathBuilder().moveTo(23.47f, 15.59f);
        getPathBuilder().rArcTo(3.65f, 3.65f, 0.0f, false, true, 2.23f, 0.18f);
        getPathBuilder().rCubicTo(0.6f, 0.27f, 1.1f, 0.75f, 1.47f, 1.47f);
        getPathBuilder().rArcTo(3.3f, 3.3f, 0.0f, false, true, -0.55f, 3.55f);
        getPathBuilder().rArcTo(6.56f, 6.56f, 0.0f, false, true, -3.04f, 1.63f);
        getPathBuilder().rArcTo(0.56f, 0.56f, 0.0f, false, false, -0.45f, 0.58f);
        getPathBuilder().rLineTo(0.1f, 1.0f);
        getPathBuilder().rCubicTo(0.03f, 0.27f, 0.27f, 0.47f, 0.54f, 0.42f);
        getPathBuilder().rArcTo(8.55f, 8.55f, 0.0f, false, false, 4.25f, -2.2f);
        getPathBuilder().rArcTo(5.08f, 5.08f, 0.0f, false, false, 0.93f, -5.89f);
        getPathBuilder().rArcTo(5.05f, 5.05f, 0.0f, false, false, -2.43f, -2.38f);
        getPathBuilder().rArcTo(5.64f, 5.64f, 0.0f, false, false, -3.44f, -0.32f);
        getPathBuilder().rArcTo(5.33f, 5.33f, 0.0f, false, false, -3.1f, 2.0f);
        getPathBuilder().rCubicTo(-0.57f, 0.71f, -0.98f, 1.5f, -1.25f, 2.18f);
        getPathBuilder().rCubicTo(-0.1f, 0.26f, 0.03f, 0.54f, 0.3f, 0.63f);
        getPathBuilder().rLineTo(0.94f, 0.32f);
        getPathBuilder().rCubicTo(0.27f, 0.09f, 0.55f, -0.05f, 0.66f, -0.3f);
        getPathBuilder().rCubicTo(0.2f, -0.51f, 0.52f, -1.08f, 0.92f, -1.58f);
        getPathBuilder().rArcTo(3.34f, 3.34f, 0.0f, false, true, 1.92f, -1.29f);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
        // paint8 never gets a style or colour, so it keeps the Paint defaults of fill style and
        // opaque black.
        paint8 = new Paint();
        // This builder is separate so the layer can keep its own fill type and be filled with
        // paint8.
        secondaryPath = new PathBuilder();
        secondaryPath.moveTo(6.0f, 12.0f);
        IconPaths.INSTANCE.drawGlyph377(secondaryPath);
        IconPaths.INSTANCE.drawGlyph302(secondaryPath);
        IconPaths.INSTANCE.drawGlyph396(secondaryPath);
        secondaryPath.rVerticalLineTo(19.0f);
        IconPaths.INSTANCE.drawGlyph107(secondaryPath);
        // This diagonal goes 6.3 left and 6.3 down. The radius-1 arc then moves 1.7 left and 0.71
        // up.
        secondaryPath.rLineTo(-6.3f, 6.3f);
        secondaryPath.rArcTo(1.0f, 1.0f, 0.0f, false, true, -1.7f, -0.71f);
        IconPaths.INSTANCE.drawGlyph399(secondaryPath);
        // This starts a new subpath 6.88 right of and 21.3 below the current point.
        secondaryPath.rMoveTo(6.88f, 21.3f);
        secondaryPath.rArcTo(1.0f, 1.0f, 0.0f, false, true, 0.7f, -0.3f);
        IconPaths.INSTANCE.drawGlyph290(secondaryPath);
        IconPaths.INSTANCE.drawGlyph238(secondaryPath);
        IconPaths.INSTANCE.drawGlyph266(secondaryPath);
        IconPaths.INSTANCE.drawGlyph027(secondaryPath);
        secondaryPath.rVerticalLineTo(26.17f);
        secondaryPath.rLineTo(4.88f, -4.88f);
        secondaryPath.closeContour();
        secondaryPath.setFillType(Path.FillType.WINDING);
        getPaints().add(paint8);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        // The secondary layer is drawn after the primary one, so it covers it wherever the two
        // overlap.
        canvas.drawPath(secondaryPath.getPath(), paint8);
    }
}
