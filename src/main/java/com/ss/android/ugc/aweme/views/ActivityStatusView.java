package com.ss.android.ugc.aweme.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The activity status dot on a chat title's avatar: a filled circle, grey until a status colour is set.
 * Given active and inactive colours (the activity status container), it fills with the one of its
 * state, inside a stroke ring when drawStroke is set.
 */
public class ActivityStatusView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawStroke;
    private int strokeWidth;
    private Integer activeStatusColor;
    private Integer inactiveStatusColor;
    private boolean active;

    public ActivityStatusView(Context context) {
        this(context, null);
    }

    public ActivityStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivityStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
    }

    /** Kotlin default-argument constructor: mask bit 2 leaves attrs null, bit 4 defStyleAttr 0. */
    public ActivityStatusView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void setStatusColor(int colorRes) {
        paint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setDrawStroke(boolean drawStroke) {
        this.drawStroke = drawStroke;
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        strokePaint.setColor(strokeColor);
        invalidate();
    }

    public void setActiveStatusColor(int color) {
        this.activeStatusColor = color;
        applyStateColor();
    }

    public void setInactiveStatusColor(int color) {
        this.inactiveStatusColor = color;
        applyStateColor();
    }

    /** Whether the dot shows the user as active. */
    public boolean getActive() {
        return active;
    }

    /** Active fills with the active colour, inactive with the inactive one. */
    public void setActive(boolean active) {
        this.active = active;
        applyStateColor();
    }

    private void applyStateColor() {
        Integer color = active ? activeStatusColor : inactiveStatusColor;
        if (color != null) {
            paint.setColor(color);
        }
        invalidate();
    }

    /** The dot is on screen. */
    public boolean isStatusVisible() {
        return isShown();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (drawStroke && strokeWidth > 0) {
            canvas.drawCircle(cx, cy, radius, strokePaint);
            radius -= strokeWidth;
        }
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
