/*
 * Animates the action bar view between shown and hidden, and animates its background color.
 * animateForTrigger is the entry point. It cancels any running height animator and logs the show
 * or hide for the trigger scene. It then picks a style by scene: slide-and-fade for a message long
 * press, height expand or collapse for the chat panel state, or a plain fade for the banner,
 * empty-config and business-chat scenes. Height changes run on the ValueAnimator kept in the
 * animator field, while slides and fades use the view's ViewPropertyAnimator and end through
 * listener classes that set visibility.
 */
package app.actionbar;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import actionbar.state.ActionBarTriggerScene;

import anim.Interpolators;

import kotlin.Lazy;
import kotlin.LazyKt;

import util.DimensionUtils;

import im.util.IMLog;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tracking.ActionBarTracker;

public final class ActionBarAnimator {
    public static final Companion Companion = new Companion(null);
    /**
     * The one tracked height animator. It is replaced on every expand or collapse and cancelled
     * first, so a new height animation never runs alongside the previous one.
     */
    private ValueAnimator animator;
    /**
     * Both colors are Lazy, so the theme lookups run on first use and not in the constructor. The
     * gray value is kept boxed because it is null-checked before animating, while the theme value
     * is unboxed directly.
     */
    private final Lazy grayColor;
    private final Lazy themeColor;

    public ActionBarAnimator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.themeColor = LazyKt.lazy(new ThemeColorInitializer(context));
        this.grayColor = LazyKt.lazy(new GrayColorInitializer(context));
    }

    /**
     * Static bridges that let ExpandListener, a separate class, reach the private showView,
     * wrapContentHeight and resetTranslation helpers.
     */
    public static final void accessShowView(ActionBarAnimator actionBarAnimator, View view) {
        actionBarAnimator.showView(view);
    }

    public static final void accessWrapContentHeight(ActionBarAnimator actionBarAnimator, View view) {
        actionBarAnimator.wrapContentHeight(view);
    }

    public static final void accessResetTranslation(ActionBarAnimator actionBarAnimator, View view) {
        actionBarAnimator.resetTranslation(view);
    }

    private final int getThemeColorInt() {
        return ((Number) this.themeColor.getValue()).intValue();
    }

    private final Integer getGrayColor() {
        return (Integer) this.grayColor.getValue();
    }

    /**
     * Sets the theme color at once, without animation; it is the same color
     * startLightToGrayAnimation starts from.
     */
    public final void applyThemeBackground(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setBackgroundColor(getThemeColorInt());
    }

    /**
     * Blends the background from the theme color to gray, interpolating each ARGB channel. Nothing
     * happens when the gray color is null. This animator is not stored in the animator field, so
     * animateForTrigger does not cancel it.
     */
    public final void startLightToGrayAnimation(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Integer gray = getGrayColor();
        if (gray != null) {
            ValueAnimator colorAnimator = ValueAnimator.ofArgb(getThemeColorInt(), gray.intValue());
            colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override // android.animation.ValueAnimator.AnimatorUpdateListener
                public final void onAnimationUpdate(ValueAnimator animation) {
                    ActionBarAnimator.updateBackgroundColor(view, animation);
                }
            });
            colorAnimator.start();
        }
    }

    /**
     * A frame whose animated value is not an Integer is skipped rather than cast.
     */
    private static final void updateBackgroundColor(View $this_startLightToGrayAnimation, ValueAnimator animation) {
        Intrinsics.checkNotNullParameter($this_startLightToGrayAnimation, "$this_startLightToGrayAnimation");
        Intrinsics.checkNotNullParameter(animation, "animation");
        Object animatedValue = animation.getAnimatedValue();
        if (!(animatedValue instanceof Integer)) {
            animatedValue = null;
        }
        Integer color = (Integer) animatedValue;
        if (color != null) {
            $this_startLightToGrayAnimation.setBackgroundColor(color.intValue());
        }
    }

    public final void animateForTrigger(View view, boolean show, ActionBarTriggerScene triggerScene) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(triggerScene, "triggerScene");
        IMLog.debug("ActionBarAnimationManager", "Animating by trigger scene " + show + ", triggerScene=" + triggerScene);
        // Stops a running expand or collapse first. Its listener records the cancel, so that
        // animation's end handler does not apply its final height or visibility over the new
        // animation.
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        if (show) {
            ActionBarTracker tracker = ActionBarTracker.INSTANCE;
            // The scene is logged as its lower-cased enum name using Locale.ROOT, e.g.
            // CHAT_PANEL_STATE becomes "chat_panel_state" whatever the device locale.
            String lowerCase = triggerScene.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            ActionBarTracker.logShow(tracker, lowerCase, null, 2, null);
        } else {
            ActionBarTracker tracker = ActionBarTracker.INSTANCE;
            String lowerCase2 = triggerScene.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            ActionBarTracker.logHide(tracker, lowerCase2, null, 2, null);
        }
        // Any scene not listed falls to default and gets no animation, even though the show or
        // hide was already logged above.
        switch (triggerScene) {
            case MESSAGE_LONG_PRESS:
                if (show) {
                    slideIn(view);
                    return;
                } else {
                    slideOut(view);
                    return;
                }
            case CHAT_PANEL_STATE:
                if (show) {
                    startExpand(view);
                    return;
                } else {
                    startCollapse(view);
                    return;
                }
            case BOTTOM_BANNER_DISPLAYED:
            case EMPTY_ACTION_BAR_CONFIG:
            case BUSINESS_CHAT_ACTION_BAR:
                if (show) {
                    fadeIn(view);
                    return;
                } else {
                    fadeOut(view);
                    return;
                }
            default:
                break;
        }
    }

    /**
     * The start listener first restores wrap-content height, zero translation and visibility,
     * undoing what a collapse or slide-out left behind.
     */
    private final void fadeIn(View view) {
        view.animate().alpha(1.0f).setDuration(200).setListener(createFadeInListener(view)).start();
    }

    /**
     * Fades out in 120 ms, faster than the 200 ms fade-in; HideOnEndListener then sets the view
     * GONE so it stops taking layout space.
     */
    private final void fadeOut(View view) {
        view.animate().alpha(0.0f).setDuration(120).setListener(createFadeOutListener(view));
    }

    /**
     * -2 is LayoutParams.WRAP_CONTENT; requestLayout makes the parent re-measure, so a view a
     * collapse left at height 0 gets its natural height back.
     */
    private final void wrapContentHeight(View view) {
        view.getLayoutParams().height = -2;
        view.requestLayout();
    }

    private final void resetTranslation(View view) {
        view.setTranslationY(0.0f);
    }

    /**
     * 0 is View.VISIBLE. Alpha is reset as well because a fade or collapse can leave it at 0.
     */
    private final void showView(View view) {
        view.setAlpha(1.0f);
        view.setVisibility(0);
    }

    private final Animator.AnimatorListener createFadeInListener(final View view) {
        return new Animator.AnimatorListener() {

            public void onAnimationRepeat(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            public void onAnimationStart(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                ActionBarAnimator.this.wrapContentHeight(view);
                ActionBarAnimator.this.resetTranslation(view);
                view.setVisibility(0);
            }

            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                view.setVisibility(0);
            }

            public void onAnimationCancel(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }
        };
    }

    private final HideOnEndListener createFadeOutListener(View view) {
        return new HideOnEndListener(view);
    }

    /**
     * Targets resting position and full opacity over 250 ms with the shared interpolator.
     */
    private final void slideIn(View view) {
        view.animate().translationY(0.0f).alpha(1.0f).setDuration(250).setInterpolator(Interpolators.INSTANCE.getInterpolator()).setListener(createSlideInListener(view)).start();
    }

    private final Animator.AnimatorListener createSlideInListener(View view) {
        return new Animator.AnimatorListener() {

            public void onAnimationRepeat(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            // Sets up the entering state: natural height, visible, 40dp below rest and fully
            // transparent. That is the same offset slideOut moves the view by.
            public void onAnimationStart(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                ActionBarAnimator.this.wrapContentHeight(view);
                view.setVisibility(0);
                view.setTranslationY(DimensionUtils.dpToPx(40));
                view.setAlpha(0.0f);
            }

            public void onAnimationCancel(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }
        };
    }

    /**
     * translationYBy adds 40dp to the current offset instead of setting an absolute value; from
     * rest (0) the view ends 40dp lower. Its listener makes the view INVISIBLE, so it keeps its
     * layout space, unlike after fadeOut.
     */
    private final void slideOut(View view) {
        view.animate().translationYBy(DimensionUtils.dpToPx(40)).alpha(0.0f).setDuration(250).setInterpolator(Interpolators.INSTANCE.getInterpolator()).setListener(createSlideOutListener(view)).start();
    }

    private final Animator.AnimatorListener createSlideOutListener(View view) {
        return new InvisibleOnEndListener(view);
    }

    private final void startExpand(View view) {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animator = createExpandAnimator(view);
        ValueAnimator valueAnimator2 = this.animator;
        if (valueAnimator2 != null) {
            valueAnimator2.start();
        }
    }

    private final void startCollapse(View view) {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animator = createCollapseAnimator(view);
        ValueAnimator valueAnimator2 = this.animator;
        if (valueAnimator2 != null) {
            valueAnimator2.start();
        }
    }

    /**
     * Measures at the current width (EXACTLY) with unbounded height (UNSPECIFIED) to get the
     * height the content wants, then animates from the current height to it in 150 ms. E.g. a
     * collapsed view at 0 whose content measures 120 px animates 0 to 120 px.
     */
    private final ValueAnimator createExpandAnimator(final View view) {
        view.animate();
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        int targetHeight = view.getMeasuredHeight();
        ValueAnimator it = ValueAnimator.ofInt(view.getHeight(), targetHeight);
        it.setDuration(150);
        it.setInterpolator(Interpolators.INSTANCE.getInterpolator());
        it.addListener(new ExpandListener(view, this));
        it.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public final void onAnimationUpdate(ValueAnimator animator) {
                ActionBarAnimator.updateExpandFrame(view, animator);
            }
        });
        Intrinsics.checkNotNullExpressionValue(it, "ofInt(v.height, targetHe…}\n            }\n        }");
        return it;
    }

    /**
     * Each frame writes the height into the existing params and sets alpha to the animated
     * fraction, so height and opacity grow together; at fraction 0.5 alpha is 0.5. requestLayout
     * is needed because mutating the params object alone does not trigger a layout pass.
     */
    private static final void updateExpandFrame(View $v, ValueAnimator animator) {
        Intrinsics.checkNotNullParameter($v, "$v");
        Intrinsics.checkNotNullParameter(animator, "animator");
        Object animatedValue = animator.getAnimatedValue();
        if (!(animatedValue instanceof Integer)) {
            animatedValue = null;
        }
        Integer value = (Integer) animatedValue;
        if (value != null) {
            int height = value.intValue();
            $v.getLayoutParams().height = height;
            $v.setAlpha(animator.getAnimatedFraction());
            $v.requestLayout();
        }
    }

    /**
     * Cancels any ViewPropertyAnimator fade or slide so it cannot fight the collapse, then
     * animates the height from its current value to 0 in 150 ms. CollapseListener hides the view
     * at the end.
     */
    private final ValueAnimator createCollapseAnimator(final View view) {
        view.animate().cancel();
        ValueAnimator it = ValueAnimator.ofInt(view.getHeight(), 0);
        it.setDuration(150);
        it.setInterpolator(Interpolators.INSTANCE.getInterpolator());
        it.addListener(new CollapseListener(view));
        it.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public final void onAnimationUpdate(ValueAnimator animator) {
                ActionBarAnimator.updateCollapseFrame(view, animator);
            }
        });
        Intrinsics.checkNotNullExpressionValue(it, "ofInt(v.height, 0).apply…)\n            }\n        }");
        return it;
    }

    /**
     * setLayoutParams requests layout itself, so no separate requestLayout is needed here. Alpha
     * runs opposite to the fraction: at 0.25 the view is at 0.75.
     */
    private static final void updateCollapseFrame(View $v, ValueAnimator animator) {
        Intrinsics.checkNotNullParameter($v, "$v");
        Intrinsics.checkNotNullParameter(animator, "animator");
        Object animatedValue = animator.getAnimatedValue();
        if (!(animatedValue instanceof Integer)) {
            animatedValue = null;
        }
        Integer value = (Integer) animatedValue;
        if (value != null) {
            int height = value.intValue();
            ViewGroup.LayoutParams params = $v.getLayoutParams();
            params.height = height;
            $v.setLayoutParams(params);
            $v.setAlpha(1.0f - animator.getAnimatedFraction());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
