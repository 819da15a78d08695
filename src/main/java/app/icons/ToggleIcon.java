/*
 * Builds one WINDING-filled path of three contours and draws it with the inherited paint after the
 * 48-unit uniform scale. The contours are a large rounded outline and two smaller rounded
 * contours.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class ToggleIcon extends PathDrawable {
    public ToggleIcon() {
        getPathBuilder().moveTo(24.0f, 43.0f);
        // A large-arc sweep of radius 19 from (24, 43) to (8.82, 35.42). The short line, the
        // corner arc and horizontalLineTo(24) then bring the pen back to the start.
        getPathBuilder().rArcTo(19.0f, 19.0f, 0.0f, true, false, -15.18f, -7.58f);
        getPathBuilder().lineTo(6.23f, 37.4f);
        getPathBuilder().arcTo(3.11f, 3.11f, 0.0f, false, false, 8.2f, 43.0f);
        getPathBuilder().horizontalLineTo(24.0f);
        getPathBuilder().closeContour();
        getPathBuilder().rMoveTo(-4.75f, -24.0f);
        getPathBuilder().rHorizontalLineTo(9.5f);
        IconPaths icons = IconPaths.INSTANCE;
        icons.drawGlyph187(getPathBuilder());
        getPathBuilder().rHorizontalLineTo(-9.5f);
        getPathBuilder().rArcTo(1.58f, 1.58f, 0.0f, true, true, 0.0f, -3.17f);
        getPathBuilder().closeContour();
        // Moves 9.33 down from where the previous close left the pen, which places this contour
        // below the one before it.
        getPathBuilder().rMoveTo(-4.75f, 9.33f);
        getPathBuilder().rCubicTo(0.0f, -0.87f, 0.7f, -1.58f, 1.58f, -1.58f);
        getPathBuilder().rHorizontalLineTo(15.84f);
        icons.drawGlyph187(getPathBuilder());
        getPathBuilder().horizontalLineTo(16.08f);
        getPathBuilder().rCubicTo(-0.87f, 0.0f, -1.58f, -0.7f, -1.58f, -1.58f);
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
