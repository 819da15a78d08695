/*
 * Produces the debug line when onInterceptTouchEvent sees the gesture end; the controller passes
 * it for both UP and CANCEL, so the message says UP either way.
 */
package app.swipe;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class UpEventLogger extends Lambda<String> implements Function0<String> {
    final MotionEvent $ev;

    UpEventLogger(MotionEvent motionEvent) {
        super(0);
        this.$ev = motionEvent;
    }

    @Override
    public final String invoke() {
        return "onInterceptTouchEvent(): UP, actionIndex = " + this.$ev.getActionIndex() + ", pointerId = " + this.$ev.getPointerId(this.$ev.getActionIndex());
    }
}
