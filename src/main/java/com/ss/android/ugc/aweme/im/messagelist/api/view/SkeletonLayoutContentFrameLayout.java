/*
 * Hosts skeleton-layout message content and decides whether it should take over a touch gesture.
 * On each intercept check it lazily gets a span-interceptor helper built for this layout. If the
 * helper exists and the swipe callback returns true for the event, the layout claims the gesture.
 * Otherwise it falls back to the default FrameLayout behaviour.
 */
package com.ss.android.ugc.aweme.im.messagelist.api.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.ss.android.ugc.aweme.im.common.view.SpanInterceptNoTextView;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import spanintercept.SpanInterceptorHelper;

public final class SkeletonLayoutContentFrameLayout extends FrameLayout {
    /**
     * Created on first touch interception, not at construction, and then reused for every later
     * event.
     */
    private final Lazy spanInterceptorLazy;

    /**
     * When this is null, no gesture is ever claimed, and interception is left to FrameLayout.
     */
    private Function1<? super MotionEvent, Boolean> interceptSwipeCallback;

    public Map<Integer, View> cachedViews;

    public final Function1<MotionEvent, Boolean> getInterceptSwipeCallback() {
        return (Function1<MotionEvent, Boolean>) interceptSwipeCallback;
    }

    public final void setInterceptSwipeCallback(Function1<? super MotionEvent, Boolean> onArgFunction) {
        interceptSwipeCallback = onArgFunction;
    }

    private final SpanInterceptNoTextView getSpanInterceptorNoTextView() {
        return (SpanInterceptNoTextView) spanInterceptorLazy.getValue();
    }

    public SkeletonLayoutContentFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        cachedViews = new LinkedHashMap();
        Intrinsics.checkNotNullParameter(context, "context");
        // The helper is built around this layout instance, so the lazy initializer captures the
        // outer object.
        spanInterceptorLazy = LazyKt.lazy(new SpanInterceptorProvider());
    }

    public SkeletonLayoutContentFrameLayout(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Applies the default-argument bits in the mask: bit 2 replaces attrs with null and bit 4
        // replaces defStyle with 0. For example, mask 4 gives (4 & 2) = 0, so attrs is kept, and
        // (4 & 4) = 4, so defStyle becomes 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public SkeletonLayoutContentFrameLayout(Context context, AttributeSet attrs) {
        // Passing mask 4 means the caller's attrs is kept and the default style is 0.
        this(context, attrs, 0, 4, null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        SpanInterceptNoTextView spanInterceptorNoTextView = getSpanInterceptorNoTextView();
        // If the helper factory returns null, the swipe callback is never asked, and the default
        // interception applies.
        if (spanInterceptorNoTextView == null) {
            return super.onInterceptTouchEvent(ev);
        }

        Function1<? super MotionEvent, Boolean> oneArgFunction = interceptSwipeCallback;
        // The callback is invoked on every intercept check, so it has to be cheap and must decide
        // from the single event it is given.
        boolean isInterceptSwipe = oneArgFunction != null && oneArgFunction.invoke(ev);

        if (isInterceptSwipe) {
            // Once the callback claims the gesture, parents are told not to intercept the rest of
            // it and cancelPendingLinkTap() is called on the helper. This layout then takes the events.
            requestDisallowInterceptTouchEvent(true);
            spanInterceptorNoTextView.cancelPendingLinkTap();
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private class SpanInterceptorProvider extends Lambda<SpanInterceptNoTextView> implements Function0<SpanInterceptNoTextView> {

        SpanInterceptorProvider() {
            super(0);
        }

        @Override
        public final SpanInterceptNoTextView invoke() {
            return SpanInterceptorHelper.create(SkeletonLayoutContentFrameLayout.this);
        }
    }
}
