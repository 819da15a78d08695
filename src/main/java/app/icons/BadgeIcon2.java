/*
 * Draws two stacked white fills at a uniform size of 48: a faint base path with the inherited
 * paint, then an opaque secondary path with paint9. Both paths and both paints are set up once in
 * the constructor. Each paint joins the inherited list in the same order drawContent draws them.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

public final class BadgeIcon2 extends PathDrawable {
    private final Paint paint9;
    private final PathBuilder secondaryPath;

    public BadgeIcon2() {
        IconPaths.INSTANCE.drawGlyph295(getPathBuilder());
        getPathBuilder().setFillType(Path.FillType.EVEN_ODD);
        getPaint().setStyle(Paint.Style.FILL);
        getPaint().setColor(-1);
        // setColor(-1) sets opaque white and resets alpha, so the alpha has to come after it. A
        // value of 33 out of 255 leaves the base about 13% opaque.
        getPaint().setAlpha(33);
        getPaints().add(getPaint());
        paint9 = new Paint();
        secondaryPath = new PathBuilder();
        IconPaths.INSTANCE.drawGlyph449(secondaryPath);
        secondaryPath.setFillType(Path.FillType.EVEN_ODD);
        paint9.setStyle(Paint.Style.FILL);
        paint9.setColor(-1);
        getPaints().add(paint9);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0f);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
        // This is drawn second, so the opaque shape sits over the faint base.
        canvas.drawPath(secondaryPath.getPath(), paint9);
    }
}
