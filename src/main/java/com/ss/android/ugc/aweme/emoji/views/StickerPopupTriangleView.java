/*
 * Draws a downward-pointing triangle whose fill and edge colours are resolved from theme
 * attributes when the view is constructed. Every onDraw rebuilds two paths from the current width
 * and height, so the shape follows any size change. The two-argument and mask constructors both
 * end in the three-argument constructor, which sets up the paints.
 */
package com.ss.android.ugc.aweme.emoji.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import uiutils.ViewUtilsKt;

import emojires.EmojiAttrs;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StickerPopupTriangleView extends View {

    private final Paint paint;
    public Map<Integer, View> views;
    private final Path fillPath;
    private final Paint stroke;
    private final Path strokePath;

    public StickerPopupTriangleView(Context context, AttributeSet attributeSet) {
        // Mask 4 clears only the style argument. 4 & 2 is 0, so the AttributeSet is kept, and 4 &
        // 4 is 4, so defStyleAttr becomes 0.
        this(context, attributeSet, 0, 4, null);
    }

    public final Paint getPaint() {
        return this.paint;
    }

    public final Paint getStroke() {
        return this.stroke;
    }

    // Fills a downward-pointing triangle and outlines only its two slanted edges.
    @Override
    protected void onDraw(Canvas canvas) {
        // rewind clears the path but keeps its storage, which avoids reallocating on every frame.
        this.fillPath.rewind();
        float zero = (float) 0;
        this.fillPath.moveTo(zero, zero);
        this.fillPath.lineTo((float) getWidth(), zero);
        this.fillPath.lineTo(((float) getWidth()) / 2.0f, (float) getHeight());
        this.fillPath.lineTo(zero, zero);
        this.fillPath.close();
        this.strokePath.rewind();
        this.strokePath.moveTo(zero, zero);
        // The stroke path runs left corner, apex, right corner and is never closed, so the top
        // edge gets no line. For a 20×10 view the fill is (0,0),(20,0),(10,10) and the stroke is
        // (0,0)→(10,10)→(20,0).
        this.strokePath.lineTo(((float) getWidth()) / 2.0f, (float) getHeight());
        this.strokePath.lineTo((float) getWidth(), zero);
        // The fill is drawn first so the stroke lands on top of it.
        canvas.drawPath(this.fillPath, this.paint);
        canvas.drawPath(this.strokePath, this.stroke);
    }

    public StickerPopupTriangleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.views = new LinkedHashMap();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the slanted edges.
        Paint fillPaint = new Paint(1);
        Integer fillColorValue = ViewUtilsKt.resolveColor(context, EmojiAttrs.fillColor);
        // If the attribute does not resolve, colour 0 is fully transparent, and the fill is not
        // visible.
        fillPaint.setColor(fillColorValue != null ? fillColorValue.intValue() : 0);
        this.paint = fillPaint;
        Paint strokePaint = new Paint(1);
        strokePaint.setStrokeWidth(2.0f);
        Integer strokeColorValue = ViewUtilsKt.resolveColor(context, EmojiAttrs.strokeColor);
        strokePaint.setColor(strokeColorValue != null ? strokeColorValue.intValue() : 0);
        strokePaint.setStyle(Paint.Style.STROKE);
        this.stroke = strokePaint;
        this.fillPath = new Path();
        this.strokePath = new Path();
    }

    // Bits in defaultsMask mark arguments that fall back to their defaults.
    public StickerPopupTriangleView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
