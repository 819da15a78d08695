/*
 * Builds the debug message logged when updateDismiss decides that a release should dismiss. It
 * captures the event, the controller and the decision inputs, and assembles the string only when
 * invoke runs.
 */
package app.swipe;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DismissedLogger extends Lambda<String> implements Function0<String> {
    final MotionEvent $ev;
    final SwipeDismissController this$0;
    final float $delta;
    final float $threshold;
    final boolean $deltaOverThreshold;
    final boolean $swipedContinue;
    final boolean $velocityOverThreshold;

    /**
     * The two floats are the travelled distance and the distance threshold. The booleans are, in
     * order: distance over threshold, last step not heading back, and fling velocity reached.
     */
    DismissedLogger(MotionEvent motionEvent, SwipeDismissController swipeDismissController, float f, float f2, boolean z, boolean z2, boolean z3) {
        super(0);
        this.$ev = motionEvent;
        this.this$0 = swipeDismissController;
        this.$delta = f;
        this.$threshold = f2;
        this.$deltaOverThreshold = z;
        this.$swipedContinue = z2;
        this.$velocityOverThreshold = z3;
    }

    @Override
    public final String invoke() {
        // ev.raw and down are the swipe-axis coordinates, read through the controller's static
        // bridges because the methods behind them are private.
        return "updateDismiss(DISMISSED) called with: actionIndex = " + this.$ev.getActionIndex() + ", pointerId = " + this.$ev.getPointerId(this.$ev.getActionIndex()) + ", ev.raw = " + SwipeDismissController.access$getRawCoordinate(this.this$0, this.$ev) + ", down = " + SwipeDismissController.access$getDownCoordinate(this.this$0, this.$ev) + ", delta = " + this.$delta + ", threshold = " + this.$threshold + ", deltaOverThreshold = " + this.$deltaOverThreshold + ", swipedContinue = " + this.$swipedContinue + ", velocityOverThreshold = " + this.$velocityOverThreshold;
    }
}
