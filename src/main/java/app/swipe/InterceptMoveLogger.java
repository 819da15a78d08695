/*
 * Produces the debug line for each MOVE reaching onInterceptTouchEvent. It is logged before the
 * ignored-touch check, so it also appears for gestures the controller has given up on.
 */
package app.swipe;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class InterceptMoveLogger extends Lambda<String> implements Function0<String> {
    final MotionEvent $ev;

    InterceptMoveLogger(MotionEvent motionEvent) {
        super(0);
        this.$ev = motionEvent;
    }

    @Override
    public final String invoke() {
        return "onInterceptTouchEvent(): MOVE, actionIndex = " + this.$ev.getActionIndex() + ", pointerId = " + this.$ev.getPointerId(this.$ev.getActionIndex());
    }
}
