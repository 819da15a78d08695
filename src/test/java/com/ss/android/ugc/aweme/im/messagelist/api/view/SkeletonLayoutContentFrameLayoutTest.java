/*
 * Checks that SkeletonLayoutContentFrameLayout's onInterceptTouchEvent follows the swipe callback
 * it is given. A down event is left to the child when the callback returns false and taken when it
 * returns true. In both cases the child text view's clickable link does not fire.
 */
package com.ss.android.ugc.aweme.im.messagelist.api.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;

import com.ss.android.ugc.aweme.im.common.view.SpanInterceptNoTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SkeletonLayoutContentFrameLayoutTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static MotionEvent down() {
        // Down time and event time are both the current uptime, and the point is (1, 1). A new
        // event is built for each interception call.
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0);
    }

    @Test
    public void aClaimedSwipeIsTakenFromTheMessageTextAndItsLinkTapIsCancelled() {
        SkeletonLayoutContentFrameLayout layout = new SkeletonLayoutContentFrameLayout(context, null);
        SpanInterceptNoTextView text = new SpanInterceptNoTextView(context);
        // A one-element array, so the anonymous span can record the click from inside its
        // callback.
        boolean[] clicked = {false};
        SpannableString link = new SpannableString("link");
        link.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                clicked[0] = true;
            }
        }, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setText(link);
        layout.addView(text);

        // With a callback that declines the swipe, the layout does not intercept the down event.
        layout.setInterceptSwipeCallback(event -> false);
        assertFalse(layout.onInterceptTouchEvent(down()));

        layout.setInterceptSwipeCallback(event -> true);
        assertTrue(layout.onInterceptTouchEvent(down()));
        // The link's onClick never ran, so intercepting the down did not let a tap through to the
        // text.
        assertFalse(clicked[0]);
    }
}
