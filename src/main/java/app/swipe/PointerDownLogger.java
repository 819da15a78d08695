/*
 * Produces the debug line for an extra finger going down in onInterceptTouchEvent. downX and downY
 * are screen positions computed from the layout's on-screen location, the same values just stored
 * as that pointer's start point.
 */
package app.swipe;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class PointerDownLogger extends Lambda<String> implements Function0<String> {
    final MotionEvent $ev;
    final float $downX;
    final float $downY;

    PointerDownLogger(MotionEvent motionEvent, float f, float f2) {
        super(0);
        this.$ev = motionEvent;
        this.$downX = f;
        this.$downY = f2;
    }

    @Override
    public final String invoke() {
        return "onInterceptTouchEvent(): POINTER_DOWN, actionIndex = " + this.$ev.getActionIndex() + ", pointerId = " + this.$ev.getPointerId(this.$ev.getActionIndex()) + ", downX = " + this.$downX + ", downY = " + this.$downY + ", ev = " + String.valueOf(this.$ev);
    }
}
