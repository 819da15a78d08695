/*
 * Builds two filled layers in the constructor. The inherited builder holds a four-armed figure
 * around (28,24), and a second builder holds a rounded outline ring. drawContent calls
 * drawScaledUniform with 48, draws the inherited path with the inherited paint, then draws the
 * ring on top with paint13.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class BrightnessIcon extends PathDrawable {
    /**
     * Paint for the ring. The constructor never sets its style or color, so it keeps a new Paint's
     * defaults.
     */
    private final Paint paint13;
    private final PathBuilder path;

    public BrightnessIcon() {
        getPathBuilder().moveTo(21.15f, 19.27f);
        // The four inner vertices (25.88,24), (28,26.12), (30.12,24) and (28,21.88) each sit 2.12
        // from (28,24), and each is followed by a 4.73 step on both axes, which makes the arms
        // symmetric. Here (25.88,24) steps to (21.15,28.73).
        getPathBuilder().lineTo(25.88f, 24.0f);
        getPathBuilder().rLineTo(-4.73f, 4.73f);
        IconPaths iconPaths = IconPaths.INSTANCE;
        iconPaths.drawGlyph304(getPathBuilder());
        iconPaths.drawGlyph130(getPathBuilder());
        iconPaths.drawGlyph088(getPathBuilder());
        getPathBuilder().lineTo(28.0f, 26.12f);
        getPathBuilder().rLineTo(4.73f, 4.73f);
        iconPaths.drawGlyph088(getPathBuilder());
        iconPaths.drawGlyph125(getPathBuilder());
        iconPaths.drawGlyph263(getPathBuilder());
        getPathBuilder().lineTo(30.12f, 24.0f);
        getPathBuilder().rLineTo(4.73f, -4.73f);
        iconPaths.drawGlyph263(getPathBuilder());
        iconPaths.drawGlyph221(getPathBuilder());
        iconPaths.drawGlyph103(getPathBuilder());
        getPathBuilder().lineTo(28.0f, 21.88f);
        getPathBuilder().rLineTo(-4.73f, -4.73f);
        iconPaths.drawGlyph103(getPathBuilder());
        getPathBuilder().rLineTo(-0.7f, 0.7f);
        iconPaths.drawGlyph304(getPathBuilder());
        getPathBuilder().closeContour();
        getPathBuilder().setFillType(Path.FillType.WINDING);
        getPaints().add(getPaint());
        this.paint13 = new Paint();
        PathBuilder pathBuilder = new PathBuilder();
        this.path = pathBuilder;
        pathBuilder.moveTo(19.58f, 7.5f);
        pathBuilder.rArcTo(5.5f, 5.5f, 0.0f, false, false, -3.76f, 1.49f);
        // The outer contour runs from (19.58,7.5) down the left side to (19.58,40.5), and those
        // two y values are each 16.5 from y = 24.
        pathBuilder.lineTo(3.31f, 20.72f);
        pathBuilder.rArcTo(4.5f, 4.5f, 0.0f, false, false, 0.0f, 6.56f);
        pathBuilder.rLineTo(12.51f, 11.73f);
        pathBuilder.rArcTo(5.5f, 5.5f, 0.0f, false, false, 3.76f, 1.49f);
        iconPaths.drawGlyph303(pathBuilder);
        pathBuilder.rArcTo(5.5f, 5.5f, 0.0f, false, false, 5.5f, -5.5f);
        iconPaths.drawGlyph065(pathBuilder);
        pathBuilder.arcTo(5.5f, 5.5f, 0.0f, false, false, 39.0f, 7.5f);
        iconPaths.drawGlyph339(pathBuilder);
        pathBuilder.closeContour();
        // Measured from the closed contour's start (19.58,7.5), this lands at (17.88,11.18). The
        // inner top sits 3 units below the outer top, and its 2.5 corner radii are 3 less than the
        // outer 5.5.
        pathBuilder.rMoveTo(-1.7f, 3.68f);
        pathBuilder.rArcTo(2.5f, 2.5f, 0.0f, false, true, 1.7f, -0.68f);
        iconPaths.drawGlyph303(pathBuilder);
        pathBuilder.rArcTo(2.5f, 2.5f, 0.0f, false, true, 2.5f, 2.5f);
        iconPaths.drawGlyph090(pathBuilder);
        pathBuilder.rArcTo(2.5f, 2.5f, 0.0f, false, true, -2.5f, 2.5f);
        iconPaths.drawGlyph339(pathBuilder);
        pathBuilder.rArcTo(2.5f, 2.5f, 0.0f, false, true, -1.7f, -0.68f);
        // The inner contour runs the opposite way to the outer one: rightward along its top where
        // the outer runs leftward. Under WINDING fill the area inside both therefore cancels, and
        // the band between them is what gets filled.
        pathBuilder.lineTo(5.35f, 25.1f);
        pathBuilder.rArcTo(1.5f, 1.5f, 0.0f, false, true, 0.0f, -2.18f);
        pathBuilder.rLineTo(12.51f, -11.73f);
        pathBuilder.closeContour();
        pathBuilder.setFillType(Path.FillType.WINDING);
        getPaints().add(this.paint13);
    }

    @Override // app.ui.shape.PathDrawable
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        canvas.drawPath(this.path.getPath(), this.paint13);
    }
}
