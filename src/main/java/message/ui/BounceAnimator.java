/*
 * Provides two UI helpers: a smooth scroller that calls back when it stops, and a two-step bounce
 * on a view. bounce waits 200 ms, then scales the view to 1.08 over 200 ms. When that step ends it
 * chains bounceBack, which returns the scale to 1.0.
 */
package message.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.recyclerview.widget.LinearSmoothScroller;

import anim.Interpolators;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BounceAnimator {

    /**
     * Singleton instance. Its field name is the same as the bounce method.
     */
    public static final BounceAnimator bounce = new BounceAnimator();

    public final LinearSmoothScroller createScroller(Context context, Function0<Unit> onStop) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onStop, "onStop");
        // The scroller runs onStop after its own stop handling; see StopAwareScroller.
        return new StopAwareScroller(context, onStop);
    }

    public final ViewPropertyAnimator bounce(View $this$bounce) {
        Intrinsics.checkNotNullParameter($this$bounce, "<this>");
        ViewPropertyAnimator animator = $this$bounce.animate();
        if (animator != null) {
            animator.setStartDelay(200L);
            animator.scaleX(1.08F);
            animator.scaleY(1.08F);
            animator.setDuration(200L);
            animator.setInterpolator(Interpolators.INSTANCE.getInterpolator());
            // The end action captures the same view so the scale-back targets it.
            // ViewPropertyAnimator runs end actions only when an animation ends normally, so a
            // cancelled bounce stays enlarged.
            animator.withEndAction(() -> bounceBack($this$bounce));
        }

        return animator;
    }

    // Scales the view back to its normal size after the bounce-up step.
    private static final void bounceBack(View $this_bounce) {
        Intrinsics.checkNotNullParameter($this_bounce, "$this_bounce");
        ViewPropertyAnimator animator = $this_bounce.animate();
        // The view's animator keeps the 200 ms delay set by bounce, so the delay must be reset to
        // 0 or the return step would also wait.
        animator.setStartDelay(0L);
        animator.scaleX(1.0F);
        animator.scaleY(1.0F);
        animator.setDuration(300L);
        // The curve's second control point has y = 1.88, above 1. The scale therefore overshoots
        // past 1.0, dipping below normal size, before it settles over the 300 ms.
        animator.setInterpolator(PathInterpolatorCompat.create(0.25F, 0.0F, 0.8F, 1.88F));
    }

    private BounceAnimator() {
    }

}
