/*
 * A LinearLayout that clips the drawing of its children to a rounded rectangle. The four corner
 * radii come from a CornerConfig, and with no config the children draw unclipped.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.template.media;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.ui.layout.CornerConfig;

/** A linear layout that clips its children to the rounded corners it is given (none: square). */
public class RoundingCornerLayoutLL extends LinearLayout {
    private final Path clipPath = new Path();
    /**
     * Eight values, an x and a y radius for each corner in the order top-left, top-right,
     * bottom-right, bottom-left, as Path.addRoundRect expects. Each pair is equal, so every corner
     * is circular.
     */
    private float[] radii;

    public RoundingCornerLayoutLL(Context context) {
        super(context);
    }

    public RoundingCornerLayoutLL(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRoundingParams(CornerConfig config) {
        radii = config == null ? null : new float[]{config.getTopLeft(), config.getTopLeft(), config.getTopRight(), config.getTopRight(),
                config.getBottomRight(), config.getBottomRight(), config.getBottomLeft(), config.getBottomLeft()};
        // Redraws so the new corners show without waiting for another layout change.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (radii == null) {
            super.dispatchDraw(canvas);
            return;
        }
        // The path is reused on every frame, so it must be cleared, or the rectangles of earlier
        // frames would pile up.
        clipPath.reset();
        clipPath.addRoundRect(0f, 0f, getWidth(), getHeight(), radii, Path.Direction.CW);
        // The clip applies only between save and restoreToCount, so later drawing on the same
        // canvas is not clipped.
        int saved = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
