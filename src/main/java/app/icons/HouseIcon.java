/*
 * Fills one WINDING path on a 48-unit grid: an outline built from IconPaths pieces starting at
 * (12, 3), followed by a right-pointing triangle with rounded corners.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class HouseIcon extends PathDrawable {
    public HouseIcon() {
        PathBuilder pathBuilder = getPathBuilder();
        IconPaths iconPaths = IconPaths.INSTANCE;
        pathBuilder.moveTo(12.0f, 3.0f);
        iconPaths.appendHouseRoofLeft(pathBuilder);
        iconPaths.appendHouseRoofPeak(pathBuilder);
        iconPaths.appendHouseRoofRight(pathBuilder);
        iconPaths.appendHouseRightWall(pathBuilder);
        iconPaths.appendHouseBottomRight(pathBuilder);
        iconPaths.appendHouseBottom(pathBuilder);
        iconPaths.appendHouseBottomLeft(pathBuilder);
        iconPaths.appendHouseLeftWall(pathBuilder);
        // The triangle closes on itself only if the pen is at y 3 here. Its steps end at y 24.87 =
        // 3 + 21.87, while verticalLineTo uses the absolute y 17.07. With the pen back at (12, 3),
        // the triangle starts at (31.5, 24.87), with its left side at x 18 and its tip at x 31.5.
        pathBuilder.rMoveTo(19.5f, 21.87f);
        pathBuilder.rLineTo(-12.0f, 6.92f);
        pathBuilder.rArcTo(1.0f, 1.0f, 0.0f, false, true, -1.5f, -0.86f);
        pathBuilder.verticalLineTo(17.07f);
        pathBuilder.rArcTo(1.0f, 1.0f, 0.0f, false, true, 1.5f, -0.86f);
        pathBuilder.rLineTo(12.0f, 6.92f);
        pathBuilder.rArcTo(1.0f, 1.0f, 0.0f, false, true, 0.0f, 1.74f);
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
