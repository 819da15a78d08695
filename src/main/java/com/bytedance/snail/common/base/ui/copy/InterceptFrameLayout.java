package com.bytedance.snail.common.base.ui.copy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import listener.TouchEventListener;

/**
 * A FrameLayout that shows every touch event to its listener before its children get it; the
 * listener can take the event (return true) or let it through.
 */
public class InterceptFrameLayout extends FrameLayout {
    private TouchEventListener touchListener;

    public InterceptFrameLayout(Context context) {
        super(context);
    }

    public InterceptFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTouchListener(TouchEventListener listener) {
        this.touchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        TouchEventListener listener = touchListener;
        if (listener != null && listener.onTouchEvent(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
}
