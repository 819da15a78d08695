/*
 * Fills one WINDING path on a 48-unit grid with two letter-like glyphs that share a baseline at y
 * 40.15. The first is a tall A-shaped outline spanning x 0.18–27.02, with a triangular counter.
 * The second is a bowl-and-stem shape spanning x 27.39–47.92, with an inner bowl. Each inner
 * contour runs the opposite way round to its outline, so the nonzero rule leaves it empty.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class ListIcon extends PathDrawable {
    public ListIcon() {
        PathBuilder pathBuilder = getPathBuilder();
        pathBuilder.moveTo(10.04f, 7.7f);
        pathBuilder.rArcTo(1.0f, 1.0f, 0.0f, false, false, -0.96f, 0.72f);
        pathBuilder.lineTo(0.18f, 38.87f);
        pathBuilder.rArcTo(1.0f, 1.0f, 0.0f, false, false, 0.96f, 1.28f);
        pathBuilder.horizontalLineTo(5.2f);
        pathBuilder.rArcTo(1.0f, 1.0f, 0.0f, false, false, 0.97f, -0.74f);
        pathBuilder.rLineTo(1.9f, -7.22f);
        // The crossbar runs 11.06 along y 32.19, from (8.07, 32.19) to (19.13, 32.19), between the
        // two legs.
        pathBuilder.rHorizontalLineTo(11.06f);
        pathBuilder.rLineTo(1.9f, 7.22f);
        pathBuilder.rArcTo(1.0f, 1.0f, 0.0f, false, false, 0.96f, 0.74f);
        pathBuilder.rHorizontalLineTo(4.07f);
        pathBuilder.rArcTo(1.0f, 1.0f, 0.0f, false, false, 0.96f, -1.28f);
        pathBuilder.lineTo(18.07f, 8.42f);
        pathBuilder.rArcTo(1.0f, 1.0f, 0.0f, false, false, -0.96f, -0.71f);
        pathBuilder.rHorizontalLineTo(-7.07f);
        pathBuilder.closeContour();
        // After closing at (10.04, 7.7), this moves to (17.78, 27.08). The counter then runs left
        // to x 9.41, up to its apex at y 11.58, and back down. Its signed area has the opposite
        // sign to the outline's, which is what makes it a hole.
        pathBuilder.rMoveTo(7.74f, 19.38f);
        pathBuilder.horizontalLineTo(9.41f);
        pathBuilder.rLineTo(4.08f, -15.5f);
        pathBuilder.rHorizontalLineTo(0.21f);
        pathBuilder.rLineTo(4.08f, 15.5f);
        pathBuilder.closeContour();
        // An absolute moveTo, so the second glyph does not depend on where the first one ended.
        // Its outline returns exactly to (41.38, 36.7), with its foot at (43.2–46.97, 40.15).
        pathBuilder.moveTo(41.38f, 36.7f);
        pathBuilder.rHorizontalLineTo(-0.34f);
        pathBuilder.rArcTo(6.75f, 6.75f, 0.0f, false, true, -2.56f, 3.0f);
        pathBuilder.rArcTo(6.96f, 6.96f, 0.0f, false, true, -3.74f, 1.0f);
        pathBuilder.rArcTo(7.29f, 7.29f, 0.0f, false, true, -5.33f, -1.97f);
        pathBuilder.rArcTo(6.96f, 6.96f, 0.0f, false, true, -2.02f, -5.2f);
        pathBuilder.rCubicTo(0.0f, -2.1f, 0.66f, -3.8f, 1.98f, -5.16f);
        pathBuilder.rCubicTo(1.34f, -1.35f, 3.43f, -2.22f, 6.26f, -2.62f);
        pathBuilder.rLineTo(5.5f, -0.78f);
        pathBuilder.rVerticalLineTo(-1.43f);
        pathBuilder.rCubicTo(0.0f, -2.27f, -1.45f, -4.0f, -3.78f, -4.0f);
        pathBuilder.rCubicTo(-1.72f, 0.0f, -3.09f, 0.75f, -3.76f, 2.35f);
        pathBuilder.rCubicTo(-0.21f, 0.5f, -0.73f, 0.82f, -1.25f, 0.7f);
        pathBuilder.rLineTo(-3.24f, -0.75f);
        pathBuilder.rCubicTo(-0.54f, -0.13f, -0.89f, -0.68f, -0.7f, -1.2f);
        pathBuilder.rCubicTo(1.4f, -3.84f, 5.26f, -5.62f, 9.16f, -5.62f);
        pathBuilder.rCubicTo(3.08f, 0.0f, 5.39f, 0.79f, 6.93f, 2.35f);
        pathBuilder.rCubicTo(1.54f, 1.57f, 2.3f, 3.77f, 2.3f, 6.63f);
        pathBuilder.rVerticalLineTo(11.46f);
        pathBuilder.rLineTo(1.13f, 3.38f);
        pathBuilder.rArcTo(1.0f, 1.0f, 0.0f, false, true, -0.95f, 1.31f);
        pathBuilder.horizontalLineTo(43.2f);
        pathBuilder.rArcTo(1.0f, 1.0f, 0.0f, false, true, -0.95f, -0.7f);
        pathBuilder.rLineTo(-0.87f, -2.75f);
        pathBuilder.closeContour();
        // Taken from (41.38, 36.7), this starts the inner bowl at (41.13, 30.53). The bowl's
        // segments return exactly to that point.
        pathBuilder.rMoveTo(-0.25f, -6.17f);
        pathBuilder.rVerticalLineTo(-1.95f);
        pathBuilder.rLineTo(-4.08f, 0.62f);
        pathBuilder.rCubicTo(-1.4f, 0.21f, -2.43f, 0.66f, -3.1f, 1.33f);
        pathBuilder.rCubicTo(-0.68f, 0.65f, -1.01f, 1.5f, -1.01f, 2.58f);
        pathBuilder.rCubicTo(0.0f, 1.01f, 0.3f, 1.83f, 0.92f, 2.44f);
        pathBuilder.rCubicTo(0.65f, 0.58f, 1.51f, 0.88f, 2.6f, 0.88f);
        pathBuilder.rCubicTo(1.43f, 0.0f, 2.57f, -0.53f, 3.4f, -1.57f);
        pathBuilder.rCubicTo(0.85f, -1.04f, 1.27f, -2.48f, 1.27f, -4.33f);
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
