package app.ui.effects;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Singleton that fades a view's alpha to 1 or to 0 over 300 ms on a decelerating curve, after an
 * optional delay. fadeIn and fadeOut each wrap the animation in a runnable, keep it in the static
 * field, clear every pending message on one shared main-thread Handler, and post the runnable. As
 * a result, only the latest request still waiting survives. The Handler is built lazily on first
 * use, and FadeInListener and FadeOutListener forward each animator event to an optional caller
 * listener.
 */
public final class FadeAnimator {
    public static final FadeAnimator instance = new FadeAnimator();
    /**
     * Only the Lazy wrapper exists at class load. MainHandlerProvider creates the Handler on the
     * first getMainHandler call.
     */
    private static final Lazy mainHandler;
    /**
     * Holds the runnable scheduled most recently. Both fade methods overwrite it.
     */
    private static Runnable runnable;

    private FadeAnimator() {
    }

    private final Handler getMainHandler() {
        return (Handler)mainHandler.getValue();
    }

    // Bits of the mask select which arguments fall back to their defaults.
    public static void fadeIn$default(FadeAnimator fadeAnimator, View view, long delayMillis, Animator.AnimatorListener animatorListener, ValueAnimator.AnimatorUpdateListener animatorUpdateListener, int i, Object obj) {
        // For example, mask 6 sets bits 2 and 4, which uses delay 0 and no animator listener but
        // keeps the given update listener.
        fadeAnimator.fadeIn(view,
                (i & 2) != 0 ? 0L : delayMillis,
                (i & 4) != 0 ? null : animatorListener,
                (i & 8) != 0 ? null : animatorUpdateListener);
    }

    public final void fadeIn(View v, long delayMillis, Animator.AnimatorListener animatorListener, ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        Runnable fadeRunnable = () -> runFadeIn(v, animatorUpdateListener, animatorListener);
        FadeAnimator.runnable = fadeRunnable;
        // Passing null clears everything pending on this handler. A fadeOut requested during an
        // earlier fadeIn's delay therefore cancels it, but an animation that has already started
        // keeps running.
        getMainHandler().removeCallbacksAndMessages((Object) null);
        // Even with a delay of 0 this still posts, so the fade begins on a later pass of the main
        // loop, not inside this call.
        getMainHandler().postDelayed(fadeRunnable, delayMillis);
    }

    static final class MainHandlerProvider extends Lambda<Handler> implements Function0<Handler> {
        public static final MainHandlerProvider instance = new MainHandlerProvider();

        MainHandlerProvider() {
            super(0);
        }

        @Override
        public final Handler invoke() {
            // Bound to the main looper, so posted fades run on the UI thread whichever thread
            // calls fadeIn or fadeOut.
            return new Handler(Looper.getMainLooper());
        }
    }

    public static final class FadeOutListener implements Animator.AnimatorListener {
        final Animator.AnimatorListener delegate;

        FadeOutListener(Animator.AnimatorListener animatorListener) {
            this.delegate = animatorListener;
        }

        @Override
        public void onAnimationRepeat(Animator p0) {
            Animator.AnimatorListener l = delegate;
            if (l != null) {
                l.onAnimationRepeat(p0);
            }
        }

        @Override
        public void onAnimationEnd(Animator p0) {
            Animator.AnimatorListener l = delegate;
            if (l != null) {
                l.onAnimationEnd(p0);
            }
        }

        @Override
        public void onAnimationCancel(Animator p0) {
            Animator.AnimatorListener l = delegate;
            if (l != null) {
                l.onAnimationCancel(p0);
            }
        }

        @Override
        public void onAnimationStart(Animator p0) {
            Animator.AnimatorListener l = delegate;
            if (l != null) {
                l.onAnimationStart(p0);
            }
        }
    }

    private static final void runFadeIn(View v, ValueAnimator.AnimatorUpdateListener animatorUpdateListener, Animator.AnimatorListener animatorListener) {
        // With a null view the start alpha is 0 rather than this line throwing.
        float startAlpha = v != null ? v.getAlpha() : 0.0f;
        // The fade starts from the view's current alpha, so a half-faded view carries on from
        // where it is instead of jumping.
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(v, "alpha", startAlpha, 1f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.addUpdateListener(animatorUpdateListener);
        // The caller's listener is wrapped, so a null one is tolerated and events are forwarded
        // only when it is set.
        fadeIn.addListener(new FadeInListener(animatorListener));
        fadeIn.setDuration(300L);
        fadeIn.start();
    }

    public final void fadeOut(View v, long delayMillis, Animator.AnimatorListener animatorListener, ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        Runnable fadeRunnable = () -> runFadeOut(v, animatorUpdateListener, animatorListener);
        FadeAnimator.runnable = fadeRunnable;
        // This shares the same cancel-then-post rule as fadeIn, so a later fade request of either
        // kind replaces this one while it waits.
        getMainHandler().removeCallbacksAndMessages((Object) null);
        getMainHandler().postDelayed(fadeRunnable, delayMillis);
    }

    private static final void runFadeOut(View v, ValueAnimator.AnimatorUpdateListener animatorUpdateListener, Animator.AnimatorListener animatorListener) {
        float startAlpha = v != null ? v.getAlpha() : 0.0f;
        // Same as in runFadeIn, but the target alpha is 0, so the view stays laid out and only
        // becomes transparent.
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(v, "alpha", startAlpha, 0f);
        fadeOut.setInterpolator(new DecelerateInterpolator());
        fadeOut.addUpdateListener(animatorUpdateListener);
        fadeOut.addListener(new FadeOutListener(animatorListener));
        fadeOut.setDuration(300L);
        fadeOut.start();
    }

    public static final class FadeInListener implements Animator.AnimatorListener {
        final Animator.AnimatorListener delegate;

        FadeInListener(Animator.AnimatorListener animatorListener) {
            this.delegate = animatorListener;
        }

        @Override
        public void onAnimationRepeat(Animator p0) {
            Animator.AnimatorListener l = delegate;
            if (l != null) {
                l.onAnimationRepeat(p0);
            }
        }

        @Override
        public void onAnimationEnd(Animator p0) {
            Animator.AnimatorListener l = delegate;
            if (l != null) {
                l.onAnimationEnd(p0);
            }
        }

        @Override
        public void onAnimationCancel(Animator p0) {
            Animator.AnimatorListener l = delegate;
            if (l != null) {
                l.onAnimationCancel(p0);
            }
        }

        @Override
        public void onAnimationStart(Animator p0) {
            Animator.AnimatorListener l = delegate;
            if (l != null) {
                l.onAnimationStart(p0);
            }
        }
    }

    static {
        // The static initializer runs after instance is created. That is safe only because the
        // constructor does not touch mainHandler.
        Lazy l = LazyKt.lazy(MainHandlerProvider.instance);
        mainHandler = l;
    }
}
