/*
 * Animates one view in and out as a send button. Show waits 50 ms, then scales the view to full
 * size and fades it to a target alpha over 100 ms; hide starts at once and shrinks the view to 60%
 * while fading it to zero over 150 ms. Each direction has its own listener, built lazily on first
 * use and reused afterwards. The show listener makes the view VISIBLE when its animation starts,
 * and the hide listener makes it INVISIBLE when an uncancelled hide ends. animate$default lets
 * callers leave out alpha.
 */
package inputbar;

import android.view.View;
import android.view.ViewPropertyAnimator;

import anim.Interpolators;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendButtonAnimator {
    /**
     * The single view that every animation acts on; the listeners reach it through getView.
     */
    private final View view;
    /**
     * Lazy holders: each listener is created only when its direction is first animated, and that
     * same instance is reused for every later run.
     */
    private final Lazy showListener;
    private final Lazy hideListener;

    public SendButtonAnimator(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        final class ShowListenerFactory extends Lambda<ShowAnimatorListener> implements Function0<ShowAnimatorListener> {
            ShowListenerFactory() {
                super(0);
            }

            @Override
            public final ShowAnimatorListener invoke() {
                return new ShowAnimatorListener(SendButtonAnimator.this);
            }
        }
        this.showListener = LazyKt.lazy(new ShowListenerFactory());
        final class HideListenerFactory extends Lambda<HideAnimatorListener> implements Function0<HideAnimatorListener> {
            HideListenerFactory() {
                super(0);
            }

            @Override
            public final HideAnimatorListener invoke() {
                return new HideAnimatorListener(SendButtonAnimator.this);
            }
        }
        this.hideListener = LazyKt.lazy(new HideListenerFactory());
    }

    /**
     * Static accessor the listener classes use to reach the private view.
     */
    public static final View getView(SendButtonAnimator sendButtonAnimator) {
        return sendButtonAnimator.view;
    }

    // Bit 1 of the mask means the alpha argument was omitted and defaults to 1.0.
    public static void animate$default(SendButtonAnimator sendButtonAnimator, boolean z, float f, int i, Object obj) {
        if ((i & 2) != 0) {
            f = 1.0f;
        }
        // Example: a mask of 2 calls animate(z, 1.0f) whatever f was, and a mask of 0 passes f
        // through unchanged.
        sendButtonAnimator.animate(z, f);
    }

    private final ShowAnimatorListener getShowListener() {
        return (ShowAnimatorListener) this.showListener.getValue();
    }

    private final HideAnimatorListener getHideListener() {
        return (HideAnimatorListener) this.hideListener.getValue();
    }

    public final void animate(boolean show, float alpha) {
        // The view's ViewPropertyAnimator; each call sets the interpolator, duration, delay,
        // targets and listener again for the chosen direction.
        ViewPropertyAnimator animate = this.view.animate();
        animate.setInterpolator(Interpolators.INSTANCE.getInterpolator());
        if (show) {
            animate.setDuration(100);
            // Values set on a ViewPropertyAnimator carry over to later animations, so hide has to
            // set its delay back to 0 and cannot rely on a default.
            animate.setStartDelay(50);
            animate.scaleX(1.0f);
            animate.scaleY(1.0f);
            // The alpha target comes from the caller; through animate$default it is 1.0.
            animate.alpha(alpha);
            animate.setListener(getShowListener());
            return;
        }
        animate.setDuration(150);
        animate.setStartDelay(0);
        // Shrinks to 60% of full size; for example, a 40 px wide button draws about 24 px wide by
        // the end.
        animate.scaleX(0.6f);
        animate.scaleY(0.6f);
        animate.alpha(0.0f);
        animate.setListener(getHideListener());
    }
}
