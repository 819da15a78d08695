/*
 * A round color swatch drawn as a white ring with a filled circle of the chosen color inside it.
 * The fill color changes through setCircleColor, which returns the view for chaining, and refresh
 * asks for a redraw. Both circles are sized from the view width alone.
 */
package com.ss.android.ugc.aweme.editSticker.text.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ColorCircleView extends View {
    private Paint strokePaint;
    private Paint fillPaint;
    /**
     * In pixels, since Paint.setStrokeWidth takes pixels; it also sets the inset of both circles
     * in onDraw.
     */
    private int strokeWidth = 6;
    /**
     * ARGB opaque white, the fill until setCircleColor is called.
     */
    private int color = 0xFFFFFFFF;

    public boolean selected = false;

    public ColorCircleView(Context context) {
        this(context, null);
    }

    public ColorCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * getDefaultSize takes the spec size for AT_MOST and EXACTLY and the suggested minimum only
     * when UNSPECIFIED, so the view fills whatever space its parent offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int measureHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(measureWidth, measureHeight);
    }

    public void initPaints() {
        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);

        fillPaint = new Paint();
        fillPaint.setColor(color);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * This only updates the paint, so call refresh afterwards for the new color to appear on
     * screen.
     */
    public ColorCircleView setCircleColor(int c) {
        this.color = c;
        fillPaint.setColor(c);
        return this;
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width serves as both center coordinates, so the circles are centered only in a
        // square view. For width 60 the ring has radius 30 - 6 - 4 = 20 and the fill radius 30 -
        // 12 = 18, drawn after and over the ring.
        int centerX = getWidth() / 2;
        canvas.drawCircle(centerX, centerX, centerX - strokeWidth - 4, strokePaint);
        canvas.drawCircle(centerX, centerX, centerX - (strokeWidth * 2), fillPaint);
    }

    public int getColor() {
        return color;
    }
}
