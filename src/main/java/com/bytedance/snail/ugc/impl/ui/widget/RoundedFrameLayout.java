/*
 * Clips itself and its children to a rounded rectangle the size of the view. The radius comes from
 * the cornerRadius attribute, defaults to 0, and can be changed later with setRadius. The outline
 * provider reads the radius on every outline request and clamps negative values to 0, so -5
 * behaves like square corners.
 */
package com.bytedance.snail.ugc.impl.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import res.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;
import java.util.Map;

public class RoundedFrameLayout extends FrameLayout {

    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    private float cornerRadius;

    public RoundedFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RoundedFrameLayout);
        float f = typedArray.getDimension(R.styleable.RoundedFrameLayout_cornerRadius, 0f);
        typedArray.recycle();
        setRadius(f);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override // android.view.ViewOutlineProvider
            public void getOutline(View view, Outline outline) {
                float fMax = Math.max(0.0f, RoundedFrameLayout.this.getRadius());
                outline.setRoundRect(0, 0, RoundedFrameLayout.this.getWidth(), RoundedFrameLayout.this.getHeight(), fMax);
            }
        });
        // Without clipping, the outline would only shape shadows, and children would still draw
        // into the cut-off corners.
        setClipToOutline(true);
    }

    public final float getRadius() {
        return cornerRadius;
    }

    public final void setRadius(float radius) {
        cornerRadius = radius;
        // The outline is rebuilt from the new radius on its next request; no relayout is needed.
        invalidateOutline();
    }

    public RoundedFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attributeSet, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    public RoundedFrameLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    @Override // android.view.View
    public void requestLayout() {
        super.requestLayout();
        // The outline takes its size from getWidth and getHeight, so each layout request also
        // marks the outline for rebuilding.
        invalidateOutline();
    }
}
