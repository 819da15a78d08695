/*
 * Traces one closed, winding-filled outline from line, arc and cubic commands plus several shared
 * IconPaths segments. It fills the outline with the inherited paint at a uniform size of 48. The
 * constructor finishes the whole path, so drawContent only scales the canvas and draws it. Every
 * relative command depends on the exact end of the one before, so editing a single step shifts
 * everything after it.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathDrawable;

public final class FolderIcon2 extends PathDrawable {
    public FolderIcon2() {
        getPathBuilder().moveTo(3.88f, 19.12f);
        getPathBuilder().lineTo(15.1f, 30.35f);
        // This is a large arc with the sweep flag off. It ends 3.98 right of and 4.2 above (15.1,
        // 30.35), at (19.08, 26.15).
        getPathBuilder().rArcTo(2.9f, 2.9f, 0.0f, true, false, 3.98f, -4.2f);
        getPathBuilder().lineTo(12.24f, 20.0f);
        getPathBuilder().horizontalLineTo(22.8f);
        // The horizontal line ended at x 22.8. These two cubics advance x by 7.64 and 3.65 to
        // 34.09, and the 9-radius corner arc then adds 3.93 to reach 38.02.
        getPathBuilder().rCubicTo(3.41f, 0.0f, 5.79f, 0.0f, 7.64f, 0.15f);
        getPathBuilder().rCubicTo(1.81f, 0.15f, 2.86f, 0.43f, 3.65f, 0.83f);
        getPathBuilder().rArcTo(9.0f, 9.0f, 0.0f, false, true, 3.93f, 3.93f);
        getPathBuilder().rCubicTo(0.4f, 0.8f, 0.68f, 1.84f, 0.83f, 3.65f);
        getPathBuilder().rCubicTo(0.15f, 1.85f, 0.15f, 4.23f, 0.15f, 7.64f);
        IconPaths.INSTANCE.drawGlyph100(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph203(getPathBuilder());
        IconPaths.INSTANCE.drawGlyph138(getPathBuilder());
        getPathBuilder().rCubicTo(0.0f, -3.25f, 0.0f, -5.87f, -0.17f, -8.0f);
        getPathBuilder().rCubicTo(-0.18f, -2.18f, -0.56f, -4.1f, -1.46f, -5.88f);
        getPathBuilder().rArcTo(15.0f, 15.0f, 0.0f, false, false, -6.56f, -6.56f);
        getPathBuilder().rCubicTo(-1.78f, -0.9f, -3.7f, -1.28f, -5.88f, -1.46f);
        getPathBuilder().rCubicTo(-2.13f, -0.17f, -4.75f, -0.17f, -8.0f, -0.17f);
        getPathBuilder().horizontalLineTo(12.24f);
        getPathBuilder().rLineTo(6.85f, -6.15f);
        getPathBuilder().rArcTo(2.9f, 2.9f, 0.0f, true, false, -3.98f, -4.2f);
        // This returns to x 3.88, the x of the starting point (3.88, 19.12), before the last
        // shared segment and closeContour.
        getPathBuilder().lineTo(3.88f, 14.88f);
        IconPaths.INSTANCE.drawGlyph048(getPathBuilder());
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
