/*
 * A LinearLayout that clips itself and its children to a rounded outline with a set radius. The
 * radius comes from an XML attribute or from setRadius. The outline is rebuilt from the current
 * width and height on each size change. setRadius applies the new radius at once only when the
 * view already has a nonzero size.
 */
package com.ss.android.ugc.aweme.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import outline.RoundOutlineProvider;

import res.Styleable;

public class RoundedLinearLayout extends LinearLayout {
    /**
     * Radius in pixels; zero or less means no rounding.
     */
    private int radius = 0;

    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray t = context.getTheme().obtainStyledAttributes(attrs, Styleable.RoundedLinearLayout, defStyle, 0);
        if (t.hasValue(Styleable.RoundedLinearLayout_radius)) {
            // getDimensionPixelOffset truncates the dimension to a whole number of pixels.
            this.radius = t.getDimensionPixelOffset(Styleable.RoundedLinearLayout_radius, 0);
        }

        t.recycle();
    }

    /**
     * Relies on the view outline APIs added in API level 21.
     */
    @TargetApi(21)
    private void updateClipOutline(int width, int height) {
        // A radius of zero or less removes a rounded clip and outline applied earlier.
        if (this.radius > 0) {
            this.setClipToOutline(true);
            this.setOutlineProvider(new RoundOutlineProvider(this.radius, width, height));
        } else if (this.getOutlineProvider() instanceof RoundOutlineProvider) {
            this.setClipToOutline(false);
            this.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        }

    }

    public void setRadius(int r) {
        this.radius = r;
        // Before layout the size is zero, so the stored radius waits for onSizeChanged to build
        // the outline.
        if (this.getHeight() != 0 && this.getWidth() != 0) {
            this.updateClipOutline(this.getWidth(), this.getHeight());
        }

    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int radius = this.radius;
        this.updateClipOutline(w, h);
    }

    protected void dispatchDraw(Canvas canvas) {
        int radius = this.radius;
        super.dispatchDraw(canvas);
    }
}
