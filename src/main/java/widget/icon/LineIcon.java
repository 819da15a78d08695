/*
 * Draws one horizontal line with round caps, in the colour given to the constructor. The line
 * lives in a 36 by 4 design box that is scaled to the bounds, and the drawable reports an
 * intrinsic size in dp with the same proportions.
 */
package widget.icon;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.shape.PathDrawable;

import kotlin.math.MathKt;

import util.DimensionUtils;

public final class LineIcon extends PathDrawable {
    public LineIcon(int iColor) {
        getPaint().setColor(iColor);
        // The line runs at y 2 from x 2 to x 34. With the 4-unit stroke it fills exactly 0 to 36
        // by 0 to 4.
        getPathBuilder().moveTo(2.0f, 2.0f);
        getPathBuilder().lineTo(34.0f, 2.0f);
        getPathBuilder().getPath().setFillType(Path.FillType.WINDING);
        getPaint().setStyle(Paint.Style.STROKE);
        getPaint().setStrokeWidth(4.0f);
        getPaint().setStrokeCap(Paint.Cap.ROUND);
        getPaint().setStrokeJoin(Paint.Join.ROUND);
    }

    @Override // app.ui.shape.PathDrawable
    public void drawContent(Canvas canvas) {
        applyBoundsScale(canvas, 36.0f, 4.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }

    /**
     * At 36 by 4 dp, one design unit equals one dp, so at its intrinsic size the icon draws
     * unscaled in dp terms.
     */
    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        // DimensionUtils.dp returns a fractional pixel count, which roundToInt rounds to the
        // nearest whole pixel.
        return MathKt.roundToInt(DimensionUtils.dp(36));
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return MathKt.roundToInt(DimensionUtils.dp(4));
    }
}
