package com.bytedance.snail.common.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The layer that ScalableMaskImageView puts over the whole window while an image is zoomed: it
 * holds the dimming mask and the zoomed copy of the image.
 */
public final class ZoomOverlayLayout extends FrameLayout {
    public ZoomOverlayLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setClipChildren(false);
    }

    // Bits 2, 4 and 8 of mask reset attrs, defStyleAttr and defStyleRes to their defaults.
    public ZoomOverlayLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }
}
