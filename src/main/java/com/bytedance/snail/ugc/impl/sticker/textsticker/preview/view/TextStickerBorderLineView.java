/*
 * Draws guide lines for a text sticker. After bind supplies a CanvasCenterLinePaint and a
 * PlaneSnapper, each onDraw passes the snapper's axis lock and the parent view to that paint.
 * Before bind, or when the parent is not a View, onDraw draws nothing beyond the base View.
 * refresh only requests a redraw.
 */
package com.bytedance.snail.ugc.impl.sticker.textsticker.preview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import common.CanvasCenterLinePaint;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.snap.PlaneSnapper;

import util.DimensionUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TextStickerBorderLineView extends View {

    private CanvasCenterLinePaint centerLinePaint;
    private PlaneSnapper transStateHelper;
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    public TextStickerBorderLineView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ViewParent parent = getParent();
        View view;
        if (parent instanceof View) {
            view = (View) parent;
        } else {
            view = null;
        }
        if (view == null) {
            return;
        }
        PlaneSnapper planeSnapper = transStateHelper;
        if (planeSnapper != null) {
            CanvasCenterLinePaint paint = centerLinePaint;
            if (paint != null) {
                // The parent view is passed, not this one, together with the current axis lock.
                paint.draw(canvas, planeSnapper.getAxisLock(), view);
            }
        }
    }

    public final void bind(CanvasCenterLinePaint canvasCenterLinePaint, PlaneSnapper transStateHelper) {
        this.centerLinePaint = canvasCenterLinePaint;
        this.transStateHelper = transStateHelper;
        
        // The threshold is set on PlaneSnapper.Companion, not on the bound instance. 2 dp is
        // rounded to whole pixels, so a density of 3 gives 6.
        PlaneSnapper.Companion.setSnapThreshold(kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(2)));
    }

    public final void refresh() {
        invalidate();
    }

    public TextStickerBorderLineView(Context context, AttributeSet attributeSet, int defStyleAttr, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of i drops attributeSet and bit 4 sets defStyleAttr to 0. The two-argument
        // constructor passes 4.
        this(context, (i & 2) != 0 ? null : attributeSet, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    public TextStickerBorderLineView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
