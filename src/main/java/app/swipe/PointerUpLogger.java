/*
 * Produces the debug line for an extra finger lifting in onInterceptTouchEvent, logged after the
 * controller may have moved the active pointer to another finger.
 */
package app.swipe;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class PointerUpLogger extends Lambda<String> implements Function0<String> {
    final MotionEvent $ev;

    PointerUpLogger(MotionEvent motionEvent) {
        super(0);
        this.$ev = motionEvent;
    }

    @Override
    public final String invoke() {
        return "onInterceptTouchEvent(): POINTER_UP, actionIndex = " + this.$ev.getActionIndex() + ", pointerId = " + this.$ev.getPointerId(this.$ev.getActionIndex());
    }
}
