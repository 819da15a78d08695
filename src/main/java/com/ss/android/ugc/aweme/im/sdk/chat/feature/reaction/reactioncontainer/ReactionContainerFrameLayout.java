/*
 * A FrameLayout that takes all touch input away from its children. Because interception returns
 * true, the gesture goes to this layout's own onTouchEvent.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.reaction.reactioncontainer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReactionContainerFrameLayout extends FrameLayout {
    /**
     * Resolves Kotlin default arguments: mask bit 2 replaces attributeSet with null, and bit 4
     * replaces the style with 0.
     */
    public ReactionContainerFrameLayout(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    // Consumes every touch so that child views never receive it
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    public ReactionContainerFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public ReactionContainerFrameLayout(Context context, AttributeSet attributeSet) {
        // Passes mask 4, so the style defaults to 0 while attributeSet is kept.
        this(context, attributeSet, 0, 4, null);
    }
}
