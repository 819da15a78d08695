/*
 * Lets code outside the view replace its touch dispatch and its touch interception, each with its
 * own function. When a delegate is set, the view calls it with a no-argument function that runs
 * FrameLayout's own logic for the current event, and returns what the delegate returns. The
 * delegate may call that function, skip it, or override its result. With no delegate set the view
 * acts as a plain FrameLayout.
 */
package com.bytedance.snail.ugc.impl.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TouchDelegateFrameLayout extends FrameLayout {

    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    private Function1<? super Function0<Boolean>, Boolean> dispatchTouchDelegate;

    public final Function1<Function0<Boolean>, Boolean> getOnDispatchTouchDelegate() {
        // The cast only widens the wildcard type. The stored function is returned unchanged.
        return (Function1<Function0<Boolean>, Boolean>) (Function1) dispatchTouchDelegate;
    }

    public final void setOnDispatchTouchDelegate(Function1<? super Function0<Boolean>, Boolean> dispatchTouchDelegate) {
        this.dispatchTouchDelegate = dispatchTouchDelegate;
    }

    private Function1<? super Function0<Boolean>, Boolean> interceptTouchDelegate;

    public final Function1<Function0<Boolean>, Boolean> getOnInterceptTouchDelegate() {
        return (Function1<Function0<Boolean>, Boolean>) (Function1) interceptTouchDelegate;
    }

    public final void setOnInterceptTouchDelegate(Function1<? super Function0<Boolean>, Boolean> interceptTouchDelegate) {
        this.interceptTouchDelegate = interceptTouchDelegate;
    }

    public TouchDelegateFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        // The delegate is read once into a local, so replacing it while this event is dispatched
        // changes only later events.
        Function1<? super Function0<Boolean>, Boolean> delegate = dispatchTouchDelegate;
        // 交给委托的默认分发逻辑
        final class SuperDispatch extends Lambda<Boolean> implements Function0<Boolean> {
            @Override
            public final Boolean invoke() {
                // The event is captured here, so each call dispatches the same event to the
                // children again.
                return TouchDelegateFrameLayout.super.dispatchTouchEvent(event);
            }

            SuperDispatch() {
                super(0);
            }
        }
        if (delegate != null) {
            // The delegate's Boolean becomes the result that tells the parent whether this view
            // consumed the event. It must not be null, because booleanValue is called on it.
            return delegate
                    .invoke(new SuperDispatch())
                    .booleanValue();
        } else {
            return super.dispatchTouchEvent(event);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        Function1<? super Function0<Boolean>, Boolean> delegate = interceptTouchDelegate;
        // 交给委托的默认拦截逻辑
        final class SuperIntercept extends Lambda<Boolean> implements Function0<Boolean> {
            @Override
            public final Boolean invoke() {
                return TouchDelegateFrameLayout.super.onInterceptTouchEvent(event);
            }

            SuperIntercept() {
                super(0);
            }
        }
        if (delegate != null) {
            // Returning true takes the rest of the gesture away from the child views.
            return (delegate)
                    .invoke(new SuperIntercept())
                    .booleanValue();
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }

    public TouchDelegateFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of i drops attributeSet and bit 4 sets defStyleAttr to 0. The two-argument
        // constructor passes 4, so only the style becomes 0.
        this(context, (i & 2) != 0 ? null : attributeSet, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    public TouchDelegateFrameLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
