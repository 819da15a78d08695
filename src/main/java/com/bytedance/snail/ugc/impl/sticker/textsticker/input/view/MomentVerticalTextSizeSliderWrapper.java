/*
 * Frame that stands its first MomentTextSizeSlider child upright by rotating it 270 degrees, then
 * lays it out so the rotated slider fills the padded area. onViewAdded captures the slider;
 * onLayout and getSlider both need it, so a layout pass without one throws.
 */
package com.bytedance.snail.ugc.impl.sticker.textsticker.input.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class MomentVerticalTextSizeSliderWrapper extends FrameLayout {

    private MomentTextSizeSlider slider;
    public Map<Integer, View> viewCache;

    public MomentVerticalTextSizeSliderWrapper(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewCache = new LinkedHashMap();
    }

    public final MomentTextSizeSlider getSlider() {
        MomentTextSizeSlider momentTextSizeSlider = this.slider;
        if (momentTextSizeSlider != null) {
            return momentTextSizeSlider;
        }
        throw new IllegalArgumentException("VerticalTextSizeSliderWrapper must include a TextSizeSlider as its child.".toString());
    }

    public MomentVerticalTextSizeSliderWrapper(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask drops attributeSet to null and bit 4 sets defStyleAttr to 0; the
        // two-argument constructor passes mask 4.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public MomentVerticalTextSizeSliderWrapper(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public static void getSlider$annotations() {
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only the first slider is kept and rotated; later sliders are added but not rotated or
        // positioned here.
        if (this.slider == null && (child instanceof MomentTextSizeSlider)) {
            child.setRotation(270.0f);
            this.slider = (MomentTextSizeSlider) child;
        }
    }

    // The slider is rotated by 270 degrees, so it is laid out with width and height swapped and centred.
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // 8 is GONE; only the slider is positioned, and other children get no layout from this
        // method.
        if (getSlider().getVisibility() != 8) {
            int width = (right - left) - (getPaddingLeft() + getPaddingRight());
            int height = (bottom - top) - (getPaddingTop() + getPaddingBottom());
            // Example: a padded area 100 wide and 400 tall gives childLeft = left padding - 150
            // and childTop = top padding + 150, a 400 by 100 box with the same centre as the area,
            // so after rotation it covers 100 by 400.
            int childLeft = getPaddingLeft() + MathKt.roundToInt((width - height) * 0.5f);
            int childTop = getPaddingTop() + MathKt.roundToInt((height - width) * 0.5f);
            getSlider().layout(childLeft, childTop, childLeft + height, childTop + width);
        }
    }
}
