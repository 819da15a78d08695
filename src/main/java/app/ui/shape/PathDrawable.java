/*
 * A base Drawable that runs a subclass's drawContent inside a saved canvas state. It applies
 * alpha, colour filter and transfer mode to every Paint in its list. The list starts with one
 * default Paint; subclasses can add more and build shapes with the shared PathBuilder.
 */
package app.ui.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;

import java.util.LinkedList;

import kotlin.jvm.internal.Intrinsics;

public abstract class PathDrawable extends Drawable {

    private final LinkedList<Paint> paints = new LinkedList<>();
    private final Paint paint = new Paint();
    private final PathBuilder pathBuilder = new PathBuilder();
    /**
     * Set on the first draw. Paints added to the list after that are not switched to
     * anti-aliasing.
     */
    private boolean antiAliasApplied;

    protected PathDrawable() {
        paints.add(paint);
    }

    protected final LinkedList<Paint> getPaints() {
        return paints;
    }

    protected final Paint getPaint() {
        return paint;
    }

    protected final PathBuilder getPathBuilder() {
        return pathBuilder;
    }

    protected abstract void drawContent(Canvas canvas);

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        applyAntiAlias();
        // Save and restore keep translations and scales made in drawContent, such as
        // applyBoundsScale, away from later drawing on the canvas.
        canvas.save();
        drawContent(canvas);
        canvas.restore();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        for (Paint p : paints) {
            p.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        for (Paint p : paints) {
            p.setColorFilter(filter);
        }
    }

    protected final void drawScaledUniform(Canvas canvas, float viewport) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        applyBoundsScale(canvas, viewport, viewport);
    }

    protected final void applyBoundsScale(Canvas canvas, float viewportWidth, float viewportHeight) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.translate(getBounds().left, getBounds().top);
        // Maps viewport units onto the bounds. For example, 48×48 bounds at (10,10) with a 24
        // viewport are translated by (10,10) and scaled by 2.
        canvas.scale(getBounds().width() / viewportWidth, getBounds().height() / viewportHeight);
    }

    public final void setXfermode(Xfermode xfermode) {
        for (Paint p : paints) {
            p.setXfermode(xfermode);
        }
        // Unlike setAlpha and setColorFilter, this setter requests a redraw itself.
        invalidateSelf();
    }

    private final void applyAntiAlias() {
        if (antiAliasApplied) return;
        for (Paint p : paints) {
            p.setAntiAlias(true);
        }
        antiAliasApplied = true;
    }
}
