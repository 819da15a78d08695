/*
 * Builds a two-layer vector icon once in the constructor and replays it on each draw. The first
 * layer is a filled disc held by the inherited builder, and the second is a path filled with its
 * own white paint. drawContent paints them in that order, so the second layer lands on top of the
 * disc.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class AlertIcon extends PathDrawable {
    /**
     * Paint for the second layer. Near the end of the constructor it is set to fill with white (-1
     * is opaque white as an ARGB int).
     */
    private final Paint paint14;
    private final PathBuilder path;

    public AlertIcon() {
        // The circle spans 0 to 48 on both axes, which is the same 48 later passed to
        // drawScaledUniform.
        getPathBuilder().addCircle(24.0f, 24.0f, 24.0f, Path.Direction.CW);
        getPaint().setStyle(Paint.Style.FILL);
        getPaint().setColor(-119723);
        getPaints().add(getPaint());
        this.paint14 = new Paint();
        PathBuilder pathBuilder = new PathBuilder();
        this.path = pathBuilder;
        pathBuilder.moveTo(25.0f, 35.0f);
        // Starting at (25,35), this large arc of radius 12 with offset (-12,-12) ends at (13,23).
        pathBuilder.rArcTo(12.0f, 12.0f, 0.0f, true, false, -12.0f, -12.0f);
        IconPaths iconPaths = IconPaths.INSTANCE;
        iconPaths.drawGlyph072(pathBuilder);
        iconPaths.drawGlyph391(pathBuilder);
        iconPaths.drawGlyph277(pathBuilder);
        pathBuilder.rMoveTo(-5.55f, -11.49f);
        pathBuilder.rArcTo(0.6f, 0.6f, 0.0f, false, false, -0.88f, 0.02f);
        pathBuilder.rLineTo(-0.48f, 0.58f);
        pathBuilder.rCubicTo(-0.17f, 0.2f, -0.17f, 0.5f, 0.0f, 0.7f);
        pathBuilder.rCubicTo(0.8f, 0.9f, 1.73f, 1.62f, 2.74f, 2.12f);
        pathBuilder.rArcTo(7.9f, 7.9f, 0.0f, false, false, 7.14f, 0.0f);
        pathBuilder.rCubicTo(1.0f, -0.5f, 1.93f, -1.22f, 2.73f, -2.12f);
        pathBuilder.rCubicTo(0.18f, -0.2f, 0.18f, -0.5f, 0.0f, -0.7f);
        pathBuilder.rLineTo(-0.47f, -0.58f);
        pathBuilder.rArcTo(0.6f, 0.6f, 0.0f, false, false, -0.88f, -0.02f);
        pathBuilder.rArcTo(7.55f, 7.55f, 0.0f, false, true, -2.03f, 1.51f);
        pathBuilder.rArcTo(6.46f, 6.46f, 0.0f, false, true, -5.84f, 0.0f);
        pathBuilder.rArcTo(7.55f, 7.55f, 0.0f, false, true, -2.03f, -1.51f);
        pathBuilder.closeContour();
        // With EVEN_ODD, areas where contours of this second path overlap stay unfilled.
        pathBuilder.setFillType(Path.FillType.EVEN_ODD);
        this.paint14.setStyle(Paint.Style.FILL);
        this.paint14.setColor(-1);
        getPaints().add(this.paint14);
    }

    @Override // app.ui.shape.PathDrawable
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        canvas.drawPath(this.path.getPath(), this.paint14);
    }
}
