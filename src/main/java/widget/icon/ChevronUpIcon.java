/*
 * Draws an upward chevron as one open stroked path with round caps and joins, in the colour given
 * to the constructor. The path lives in a 36 by 7 design box that is scaled to the drawable's
 * bounds when drawn.
 */
package widget.icon;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.shape.PathDrawable;

public final class ChevronUpIcon extends PathDrawable {
    public ChevronUpIcon(int iColor) {
        getPaint().setColor(iColor);
        // The path runs from (2,5) up to (18,2) and back down to (34,5). Since y grows downward,
        // the middle point is highest and the shape forms an inverted V.
        getPathBuilder().moveTo(2.0f, 5.0f);
        getPathBuilder().lineTo(18.0f, 2.0f);
        getPathBuilder().lineTo(34.0f, 5.0f);
        getPathBuilder().getPath().setFillType(Path.FillType.WINDING);
        getPaint().setStyle(Paint.Style.STROKE);
        getPaint().setStrokeWidth(4.0f);
        getPaint().setStrokeCap(Paint.Cap.ROUND);
        getPaint().setStrokeJoin(Paint.Join.ROUND);
    }

    @Override // app.ui.shape.PathDrawable
    public void drawContent(Canvas canvas) {
        // The path spans x 2 to 34 and y 2 to 5. Half the 4-unit stroke widens that to 0 to 36 and
        // 0 to 7.
        applyBoundsScale(canvas, 36.0f, 7.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
