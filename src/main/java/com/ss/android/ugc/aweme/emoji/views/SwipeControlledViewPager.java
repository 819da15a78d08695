/*
 * Wraps ViewPager so that swipe paging can be switched off. When disabled, both touch handling and
 * interception return false, so the pager neither consumes drags nor takes them from its children.
 * Swiping is enabled by default.
 */
package com.ss.android.ugc.aweme.emoji.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SwipeControlledViewPager extends ViewPager {
    private boolean swipeEnabled = true;

    public SwipeControlledViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.swipeEnabled) {
            return super.onTouchEvent(motionEvent);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (this.swipeEnabled) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        // Returning false lets child views keep the whole gesture. Calls to setCurrentItem still
        // change pages because only touch input is gated.
        return false;
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }
}
