/*
 * Covers the view with a solid color except for a transparent rounded rectangle. The hole is inset
 * by maskWidth on the left and right, by maskTop at the top and by maskBottom at the bottom, with
 * corners of cornerRadius. Each setter stores its values and invalidates, so the next onDraw uses
 * them. With every value at 0 the hole fills the whole view and nothing is masked.
 */
package com.bytedance.snail.ugc.impl.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 圆角遮罩视图：用纯色填满整个视图，只在中间留出透明的圆角矩形区域
 * （先画圆角矩形，再以 {@link PorterDuff.Mode#SRC_OUT} 模式覆盖整个视图）。
 */
public final class RoundedCornerMaskView extends View {

    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    // 用于圆角裁剪的混合模式
    private final PorterDuffXfermode srcOutMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);

    private final Paint maskPaint;

    private float cornerRadius = 0;

    private float maskTop = 0;

    private float maskBottom = 0;
    private float maskWidth = 0;

    public RoundedCornerMaskView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);

        maskPaint = paint;
        // A software layer makes the SRC_OUT pass blend only with this view's own pixels, meaning
        // the rounded rectangle drawn just before.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制圆角矩形
        canvas.drawRoundRect(
                maskWidth,
                maskTop,
                getWidth() - maskWidth,
                getHeight() - maskBottom,
                cornerRadius,
                cornerRadius,
                maskPaint);

        // SRC_OUT keeps the paint only where the rectangle was not drawn and clears the rectangle
        // itself, which turns the shape into a hole. Example: a 1000x600 view with maskWidth 40,
        // top 100 and bottom 50 gets a hole from (40,100) to (960,550).
        maskPaint.setXfermode(srcOutMode);
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        // 重置混合模式
        maskPaint.setXfermode(null);
    }

    /**
     * 设置遮罩颜色
     */
    public final void setColor(int color) {
        // Both passes use this paint, so the color tints only the surrounding mask and the hole
        // stays transparent.
        maskPaint.setColor((color));
        invalidate();
    }

    /**
     * 设置圆角矩形的上边距、下边距和圆角半径
     */
    public final void setCornerGeometry(int top, int bottom, float radius) {
        this.cornerRadius = radius;
        this.maskTop = top;
        this.maskBottom = bottom;
        invalidate();
    }

    public final void setMaskWidth(int maskWidth) {
        this.maskWidth = maskWidth;
        invalidate();
    }

    public RoundedCornerMaskView(Context context, AttributeSet attributeSet, int defStyleAttr, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attributeSet, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    public RoundedCornerMaskView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
