/*
 * A like icon that shows one of two tinted glyphs according to its selected state, and plays a tap
 * or cancel animation when that state flips. The companion builds the state-list drawable that
 * resetView installs at construction and again after each animation ends or is cancelled.
 * setSelected decides whether to animate using selectionHandled, which stays false until the first
 * selection call and is cleared again when the view leaves the window. Each animation path lazily
 * creates its own AnimationListener. The listener enlarges the view at start and, on end or
 * cancel, restores it and unregisters itself.
 */
package com.bytedance.snail.feed.impl.widget.digg;

import theme.Colors;
import theme.FontItemView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.ss.android.ugc.aweme.base.ui.AnimationImageView;

import java.util.LinkedHashMap;
import java.util.Map;

import app.drawable.BadgeBuilder;

import lifecycle.DetachTracker;

import kotlin.math.MathKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import util.DimensionUtils;

public final class DiggAnimationView extends AnimationImageView {
    public static final Companion companion = new Companion(null);
    /**
     * Created on the first tap or cancel animation respectively and reused afterwards.
     */
    private DiggAnimationView.AnimationListener enterListener;
    private DiggAnimationView.AnimationListener exitListener;
    /**
     * False until the first setSelected call. cleanup resets it, so after a detach the next change
     * again applies without animating.
     */
    private boolean selectionHandled;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final class AnimationListener extends AnimatorListenerAdapter {
        public AnimationListener() {
        }

        @Override
        public void onAnimationStart(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "animation");
            // The animation runs at 1.4 times size; resetView brings the scale back to 1 when it
            // finishes.
            DiggAnimationView.this.setScaleX(1.4f);
            DiggAnimationView.this.setScaleY(1.4f);
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "animation");
            // Restores the view, then removes this listener so it stays attached only while its
            // own animation runs; the play methods register it again.
            DiggAnimationView.resetAnimationView(DiggAnimationView.this);
            DiggAnimationView.this.removeAnimatorListener(this);
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "animation");
            DiggAnimationView.resetAnimationView(DiggAnimationView.this);
            DiggAnimationView.this.removeAnimatorListener(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final Drawable buildStateDrawable(Context context) {
            // Returns null when there is no context or no resources, so resetView then sets no
            // image.
            if ((context != null ? context.getResources() : null) == null) {
                return null;
            }
            StateListDrawable stateListDrawable = new StateListDrawable();
            Drawable unselectedDrawable = createIconDrawable(context, FontItemView.likeIcon, Colors.unlikedColor);
            Drawable selectedDrawable = createIconDrawable(context, FontItemView.likeIcon, Colors.likedColor);
            // A negated state id matches views lacking that state and the plain id matches views
            // having it, so the unliked or liked tint follows the view's selected flag.
            stateListDrawable.addState(new int[]{-16842913}, unselectedDrawable);
            stateListDrawable.addState(new int[]{16842913}, selectedDrawable);
            return stateListDrawable;
        }

        private final Drawable createIconDrawable(Context context, int icon, int tintColor) {
            BadgeBuilder badgeBuilder = new BadgeBuilder();
            badgeBuilder.setResId(icon);
            // 44 is converted by DimensionUtils.toPx and rounded, giving a square icon with the
            // same pixel size on both sides.
            Integer size = 44;
            badgeBuilder.setWidth(MathKt.roundToInt(DimensionUtils.toPx(size)));
            badgeBuilder.setHeight(MathKt.roundToInt(DimensionUtils.toPx(size)));
            badgeBuilder.setColorRes(tintColor);
            return badgeBuilder.build(context);
        }

        /**
         * Static bridge so instance code can reach the private builder.
         */
        public static final Drawable create(Companion companion, Context context) {
            return companion.buildStateDrawable(context);
        }
    }

    public static final void resetAnimationView(DiggAnimationView diggAnimationView) {
        diggAnimationView.resetView();
    }

    /**
     * Runs the superclass detach logic through cleanup, then reports the view to DetachTracker.
     */
    public static void release(DiggAnimationView diggAnimationView) {
        diggAnimationView.cleanup();
        DetachTracker.onViewDetached(diggAnimationView);
    }

    public DiggAnimationView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Installs the state drawable, unit scale and full alpha right away.
        resetView();
    }

    /* Bits 2 and 4 of mask select the defaults for attributeSet and defStyleAttr. */
    public DiggAnimationView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void cleanup() {
        // Calls the superclass detach directly, because this class's own onDetachedFromWindow
        // routes here through release.
        super.onDetachedFromWindow();
        this.selectionHandled = false;
    }

    /* The first selection change only records the state; later changes play an animation. */
    @Override
    public void setSelected(boolean selected) {
        // An unchanged state only marks the view handled and returns before super.setSelected, so
        // the selected flag is not set again.
        if (selected == isSelected()) {
            this.selectionHandled = true;
            return;
        }
        if (this.selectionHandled) {
            if (selected) {
                playTapAnimation();
            } else {
                playCancelAnimation();
            }
        } else {
            this.selectionHandled = true;
        }
        // Every branch that reaches here applies the new state, whether or not an animation was
        // started.
        super.setSelected(selected);
    }

    private final void playTapAnimation() {
        setAnimation("tt_feed_like_tap_quick_tux_lottie.json");
        if (this.enterListener == null) {
            this.enterListener = new AnimationListener();
        }
        // Removing before adding keeps repeated taps from registering the same listener twice.
        removeAnimatorListener(this.enterListener);
        addAnimatorListener(this.enterListener);
        playAnimation();
    }

    private final void playCancelAnimation() {
        setAnimation("tt_feed_like_cancel_tux_lottie.json");
        if (this.exitListener == null) {
            this.exitListener = new AnimationListener();
        }
        // Same remove-then-add guard as the tap path, using the separate exit listener.
        removeAnimatorListener(this.exitListener);
        addAnimatorListener(this.exitListener);
        playAnimation();
    }

    private final void resetView() {
        setScaleX(1.0f);
        setScaleY(1.0f);
        setImageAlpha(255);
        // Builds a fresh state drawable from the current context on each call rather than reusing
        // one.
        setImageDrawable(Companion.create(companion, getContext()));
    }

    public DiggAnimationView(Context context, AttributeSet attributeSet) {
        // Mask 4 replaces defStyleAttr with 0 while passing attributeSet through.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Does not call super directly; release reaches it through cleanup.
        release(this);
    }
}
