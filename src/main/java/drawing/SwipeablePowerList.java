/*
 * A list view whose interception offers each gesture event to an optional PopHelper first, and
 * lets the list's own scrolling act only while swipeEnabled is true. When the list does intercept,
 * the helper's onTouchEnd is called at once. With swipeEnabled false, the list neither intercepts
 * nor handles touch events itself.
 */
package drawing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bytedance.ies.powerlist.PowerList;

import app.emoji.ui.PopHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeablePowerList extends PowerList {
    private PopHelper popHelper;
    private boolean swipeEnabled;

    public final boolean getSwipeEnabled() {
        return this.swipeEnabled;
    }

    public final void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    public final PopHelper getPopHelper() {
        return this.popHelper;
    }

    public final void setPopHelper(PopHelper popHelper) {
        this.popHelper = popHelper;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Because of the short-circuit, with swiping off super.onTouchEvent is never called and
        // the event is reported unhandled.
        return this.swipeEnabled && super.onTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getAction();
        Boolean consumedByPopHelper;
        // Action codes 0 to 3 are MotionEvent DOWN, UP, MOVE and CANCEL; any other value, such as
        // a pointer action, gives FALSE.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        consumedByPopHelper = Boolean.FALSE;
                    } else {
                        PopHelper helper = this.popHelper;
                        consumedByPopHelper = helper != null ? helper.onTouchEnd() : null;
                    }
                } else {
                    PopHelper helper = this.popHelper;
                    consumedByPopHelper = helper != null ? helper.onTouchMove(e) : null;
                }
            } else {
                PopHelper helper = this.popHelper;
                consumedByPopHelper = helper != null ? helper.onTouchEnd() : null;
            }
        } else {
            PopHelper helper = this.popHelper;
            consumedByPopHelper = helper != null ? helper.onTouchDown(e) : null;
        }
        // areEqual also covers the null result from a missing helper, which counts as not
        // consumed.
        boolean consumed = Intrinsics.areEqual(consumedByPopHelper, Boolean.TRUE);
        boolean superResult = false;
        // The helper has already seen this event before the list's own interception runs, so it
        // receives every event even when the list takes the gesture.
        if (this.swipeEnabled && super.onInterceptTouchEvent(e)) {
            superResult = true;
        }
        if (superResult) {
            PopHelper helper = this.popHelper;
            if (helper != null) {
                helper.onTouchEnd();
            }
        }
        if (consumed || superResult) {
            return true;
        }
        return false;
    }

    protected SwipeablePowerList() {
        super(null, null);
    }

    public SwipeablePowerList(Context context) {
        super(context, null);
    }

    public SwipeablePowerList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
