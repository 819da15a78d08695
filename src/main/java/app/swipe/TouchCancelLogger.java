/*
 * Produces the debug line for a CANCEL reaching onTouchEvent, logged just before the controller
 * animates the child back and clears its gesture state.
 */
package app.swipe;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TouchCancelLogger extends Lambda<String> implements Function0<String> {
    final MotionEvent $ev;

    TouchCancelLogger(MotionEvent motionEvent) {
        super(0);
        this.$ev = motionEvent;
    }

    @Override
    public final String invoke() {
        return "onTouchEvent(): CANCEL, actionIndex = " + this.$ev.getActionIndex() + ", pointerId = " + this.$ev.getPointerId(this.$ev.getActionIndex());
    }
}
