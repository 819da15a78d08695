/*
 * The constructor turns off motion-event splitting, which sends dispatchTouchEvent down its
 * filtering path. On that path ACTION_POINTER_DOWN is swallowed and reported as handled, and every
 * other event goes through normal dispatch.
 */
package com.bytedance.snail.ugc.impl.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 仅处理单点触控的 {@link FrameLayout}。
 * <p>
 * 该组件禁用事件拆分；在未拆分事件（或鼠标事件）时，直接消费后续手指按下的
 * {@link MotionEvent#ACTION_POINTER_DOWN}，不再分发给子视图。
 *
 * @see android.view.ViewGroup#setMotionEventSplittingEnabled(boolean)
 */
public final class SingleTouchFrameLayout extends FrameLayout {

    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    public SingleTouchFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setMotionEventSplittingEnabled(false);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        boolean isMouseEvent =
                motionEvent != null && motionEvent.getSource() == InputDevice.SOURCE_MOUSE;
        // This path is taken only if splitting is enabled again later and the event is not from a
        // mouse. Then extra fingers pass through as well.
        if (isMotionEventSplittingEnabled() && !isMouseEvent) {
            return super.dispatchTouchEvent(motionEvent);
        }

        // A null event is not treated as an extra finger and goes to normal dispatch.
        boolean isExtraTouchEvent =
                motionEvent != null && motionEvent.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN;
        if (isExtraTouchEvent) {
            return true;
        }
        return super.dispatchTouchEvent(motionEvent);
    }
}
