/*
 * Fills one IconPaths shape, in a 48-unit viewport, with a three-stop diagonal linear gradient set
 * on the inherited paint.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import app.ui.shape.PathBuilder;
import app.ui.shape.PathDrawable;

/**
 * Single-path icon (viewport 48x48) filled with a diagonal linear gradient.
 */
public final class GradientIcon extends PathDrawable {

    public GradientIcon() {
        PathBuilder pathBuilder = getPathBuilder();
        // The gradient line runs from 2.9,7.87 to 44.94,46.17 in path coordinates, so
        // drawContent's scaling maps it along with the path. Stops sit at 0, 0.71 and 1, and CLAMP
        // repeats the end colors past either end.
        final Shader shader = new LinearGradient(
                2.9F, 7.87F, 44.94F, 46.17F,
                new int[]{-15351559, -14625300, -15014970},
                new float[]{0.0F, 0.71F, 1.0F},
                Shader.TileMode.CLAMP
        );
        IconPaths.INSTANCE.drawGlyph443(pathBuilder);
        pathBuilder.setFillType(Path.FillType.WINDING);
        getPaint().setStyle(Paint.Style.FILL);
        getPaint().setShader(shader);
        getPaints().add(getPaint());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawScaledUniform(canvas, 48.0F);
        canvas.drawPath(getPathBuilder().getPath(), getPaint());
    }
}
