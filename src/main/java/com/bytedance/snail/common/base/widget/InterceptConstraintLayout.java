/*
 * A ConstraintLayout that can shut off touch input for itself and all of its children through the
 * TouchInterceptor setter. The flag starts false, so events dispatch normally until
 * setInterceptTouchEvent(true) is called.
 */
package com.bytedance.snail.common.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import touch.TouchInterceptor;

public final class InterceptConstraintLayout extends ConstraintLayout implements TouchInterceptor {
    public Map<Integer, View> viewCache;
    /**
     * Read on each dispatch, so a change takes effect from the next touch event, even in the
     * middle of a gesture.
     */
    private boolean interceptTouchEvent;

    public InterceptConstraintLayout(Context context, AttributeSet attributeSet) {
        // Passes defStyle 0, so no default style attribute is looked up.
        this(context, attributeSet, 0);
    }

    public InterceptConstraintLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.viewCache = new LinkedHashMap();
    }

    // While interception is on, every touch event is consumed here and never reaches the children.
    @Override 
    public boolean dispatchTouchEvent(MotionEvent event) {
        return getInterceptTouchEvent() || super.dispatchTouchEvent(event);
    }

    public boolean getInterceptTouchEvent() {
        return this.interceptTouchEvent;
    }

    @Override 
    public void setInterceptTouchEvent(boolean intercept) {
        this.interceptTouchEvent = intercept;
    }
}
