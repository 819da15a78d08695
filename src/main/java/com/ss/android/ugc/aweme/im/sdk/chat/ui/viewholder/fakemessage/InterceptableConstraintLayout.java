/*
 * Lets a ConstraintLayout swallow touch input on demand. While the flag set through the release
 * setter is true, dispatchTouchEvent reports each event as handled and passes none to children.
 * The two-argument constructor routes through the Kotlin default-argument constructor, which fills
 * in a zero style.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.fakemessage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InterceptableConstraintLayout extends ConstraintLayout {
    /**
     * Starts false, so the layout passes touches through normally until the setter is called.
     */
    private boolean interceptTouchEvents;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final void setInterceptTouchEvent$im_base_release(boolean z) {
        this.interceptTouchEvents = z;
    }

    @Override // android.view.ViewGroup, android.view.View
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Returning true consumes the event here, so no child sees it, including the rest of a
        // gesture that began before the flag was set.
        if (this.interceptTouchEvents) {
            return true;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    public InterceptableConstraintLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public InterceptableConstraintLayout(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces the attribute set with null, and bit 4 replaces the style
        // with 0. For example, the call (context, attrs, 0, 4, null) keeps attrs and uses style 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public InterceptableConstraintLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
