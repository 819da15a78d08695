/*
 * Produces the debug line for the first finger going down in onInterceptTouchEvent, after the
 * controller has stored that pointer's start position.
 */
package app.swipe;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DownEventLogger extends Lambda<String> implements Function0<String> {
    final MotionEvent $ev;
    final SwipeDismissController this$0;

    DownEventLogger(MotionEvent motionEvent, SwipeDismissController swipeDismissController) {
        super(0);
        this.$ev = motionEvent;
        this.this$0 = swipeDismissController;
    }

    @Override
    public final String invoke() {
        // downX and downY are read back from the controller's per-pointer arrays through its
        // static bridges, so they show the values just recorded.
        return "onInterceptTouchEvent(): DOWN, actionIndex = " + this.$ev.getActionIndex() + ", pointerId = " + this.$ev.getPointerId(this.$ev.getActionIndex()) + ", downX = " + SwipeDismissController.access$getDownX(this.this$0, this.$ev) + ", downY = " + SwipeDismissController.access$getDownY(this.this$0, this.$ev) + ", ev = " + String.valueOf(this.$ev);
    }
}
