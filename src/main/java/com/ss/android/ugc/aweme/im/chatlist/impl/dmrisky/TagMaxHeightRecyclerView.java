/*
 * A RecyclerView whose height never exceeds 150dp and that, while a finger is down, stops its
 * parent from intercepting touch events so the list can scroll inside a scrolling container.
 * Construction registers a new AttachStateListener on each instance.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl.dmrisky;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.DimensionUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.AttachStateListener;

public final class TagMaxHeightRecyclerView extends RecyclerView {

    public static final Companion COMPANION = new Companion(null);

    public Map<Integer, View> viewCache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public TagMaxHeightRecyclerView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewCache = new LinkedHashMap();
        addOnAttachStateChangeListener(new AttachStateListener());
    }

    // Caps the height at 150dp while keeping the width spec.
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MIN_VALUE equals MeasureSpec.AT_MOST, so the list wraps its content up to the
        // limit and is shorter when rows need less; the incoming heightSpec is discarded.
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec((int) DimensionUtils.dpToPx(150), Integer.MIN_VALUE));
    }

    // Keeps the parent from intercepting touches while a gesture is in progress.
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Action 0 is ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL; moves and other actions pass
        // straight through, keeping whatever the down set.
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 1 && action != 3) {
                return super.dispatchTouchEvent(motionEvent);
            }
            // Gesture ended or was cancelled: hand interception back to the parent.
            getParent().requestDisallowInterceptTouchEvent(false);
            return super.dispatchTouchEvent(motionEvent);
        }
        // New gesture: claim it before the parent can intercept; every branch still dispatches to
        // super.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(motionEvent);
    }

    public TagMaxHeightRecyclerView(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask forces a null AttributeSet and bit 4 a zero defStyle; with mask 4 the
        // attributes are kept and defStyle becomes 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }

    public TagMaxHeightRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
