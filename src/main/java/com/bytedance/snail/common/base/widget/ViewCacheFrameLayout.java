/*
 * A FrameLayout that claims every touch event. onTouchEvent lets the frame handle the event as
 * usual, then returns true whatever that handling did, so touches that reach it stop here. It also
 * holds a public, insertion-ordered map from ints to views.
 */
package com.bytedance.snail.common.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** A frame layout that consumes every touch event it receives. */
public final class ViewCacheFrameLayout extends FrameLayout {

    public Map<Integer, View> viewCache;

    /**
     * Each set bit in mask swaps one argument for its default: 2 makes attrs null, 4 makes
     * defStyleAttr 0, 8 makes defStyleRes 0. marker is not read.
     */
    public ViewCacheFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    public ViewCacheFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return true;
    }
}
