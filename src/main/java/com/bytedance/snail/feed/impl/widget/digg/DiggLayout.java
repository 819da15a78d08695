/*
 * Shows a floating like icon at a touch point. showLikeAt places an ImageView centred on the
 * point, then runs a tilted enter-and-rise animation that fades it out. Views come from a small
 * pool when one is free; otherwise a new one is made. Every icon shares one static drawable, built
 * when first needed. When the animation ends or is cancelled, the view goes to a posted task that
 * detaches it and pools it if fewer than three are waiting. init runs in the constructor and fixes
 * the 120dp icon box and the screen width used for placement.
 */
package com.bytedance.snail.feed.impl.widget.digg;

import theme.Colors;
import theme.FontItemView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;


import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Random;

import app.util3.UiUtils;

import anim.Interpolators;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.drawable.BadgeBuilder;

public final class DiggLayout extends FrameLayout {
    public static final Companion companion = new Companion(null);
    /**
     * Shared by every instance and every spawned view. It is built once from the like glyph with
     * the liked tint and never rebuilt.
     */
    private static Drawable doubleTapIcon;
    private Context context;
    /**
     * Set to -1 by the constructor and replaced with 120dp in pixels by init; startAnimation sets
     * pivots only when both are positive.
     */
    private int likeHeight;
    private int likeWidth;
    private Random random;
    /**
     * Detached views waiting for reuse, capped at three by returnToPool.
     */
    private Queue<ImageView> recycledViews;
    private int screenHeight;
    private int screenWidth;
    public Map<Integer, View> viewCache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Static bridge used by the anonymous animator listener.
     */
    public static final void recycleView(DiggLayout diggLayout, ImageView imageView) {
        diggLayout.scheduleRecycle(imageView);
    }

    public DiggLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewCache = new LinkedHashMap<>();
        this.recycledViews = new LinkedList<>();
        // Placeholder sizes until init, called just below, computes the real ones.
        this.likeWidth = -1;
        this.likeHeight = -1;
        init(context);
    }

    /* Bits 2 and 4 of mask select the defaults for attributeSet and defStyleAttr. */
    public DiggLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final void init(Context context) {
        this.context = context;
        // The same Random drives rotation, end scale and drift for every spawn.
        this.random = new SecureRandom();
        this.likeWidth = (int) UiUtils.dpToPx(context, 120.0f);
        this.likeHeight = (int) UiUtils.dpToPx(context, 120.0f);
        // Screen width is used to mirror x in right-to-left layouts.
        this.screenWidth = UiUtils.getScreenWidth(context);
        this.screenHeight = UiUtils.getScreenHeight(context);
    }

    public final void showLikeAt(float x, float y) {
        spawnLikeIcon(x, y);
    }

    private final void spawnLikeIcon(float x, float y) {
        ImageView imageView;
        Queue<ImageView> queue = this.recycledViews;
        // Reuse a recycled view when one is available.
        if (queue == null || queue.isEmpty()) {
            // A null or empty pool means creating a view. The icon is built only on this path,
            // which runs before any view can be pooled.
            imageView = new ImageView(this.context);
            if (doubleTapIcon == null) {
                Log.i("LikeLayout", "use new double click raw icon");
                BadgeBuilder badgeBuilder = new BadgeBuilder();
                badgeBuilder.setResId(FontItemView.likeIcon);
                badgeBuilder.setColorRes(Colors.likedColor);
                Context iconContext = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(iconContext, "likeView.context");
                doubleTapIcon = badgeBuilder.build(iconContext);
            }
        } else {
            Queue<ImageView> queue2 = this.recycledViews;
            // poll takes the oldest pooled view, which returnToPool has already detached and
            // stripped of its drawable.
            imageView = queue2 != null ? queue2.poll() : null;
        }
        if (imageView != null) {
            // The drawable is set again here because pooled views had theirs cleared.
            imageView.setImageDrawable(doubleTapIcon);
            layoutLikeView(imageView, x, y);
            startAnimation(imageView);
        }
    }

    private final void layoutLikeView(ImageView imageView, float x, float y) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.likeWidth, this.likeHeight);
        // Centres the box vertically on y: with likeHeight 360 and y 800, the top margin is 620.
        // The half size is an integer division done before the float subtraction.
        layoutParams.topMargin = (int) (y - ((float) (this.likeHeight / 2)));
        float startX = x;
        // Mirror the horizontal position for right-to-left layouts.
        if (ViewCompat.getLayoutDirection(this) == 1) {
            // Direction 1 is right-to-left, where marginStart counts from the right edge. With
            // screenWidth 1080, x 300 and likeWidth 360, startX is 780 and the margin is 600 from
            // the right, which puts the centre 300 from the left.
            startX = ((float) this.screenWidth) - x;
        }
        layoutParams.setMarginStart((int) (startX - ((float) (this.likeWidth / 2))));
        imageView.setLayoutParams(layoutParams);
        // Pooled views were removed from this layout, so they are added again; a view that already
        // has a parent is left in place.
        if (imageView.getParent() == null) {
            addView(imageView);
        }
    }

    private final float toFloat(Object obj) {
        Float f;
        // Any animated value that is not a Float becomes 0.
        if (obj instanceof Float) {
            f = (Float) obj;
        } else {
            f = null;
        }
        if (f != null) {
            return f.floatValue();
        }
        return 0.0f;
    }

    private final void startAnimation(ImageView imageView) {
        Log.i("LikeLayout", "startPropertyAnimatorV3");
        // Starts invisible so nothing shows before the fade-in updates alpha.
        imageView.setAlpha(0.0f);
        if (this.random == null) {
            this.random = new SecureRandom();
        }
        Random rotationRandom = this.random;
        // nextInt(40) gives 0 to 39, so the tilt is -20 to 19 degrees.
        int nextInt = (rotationRandom != null ? rotationRandom.nextInt(40) : 0) - 20;
        float rotation = (float) nextInt;
        imageView.setRotation(rotation);
        float lift = UiUtils.dpToPx(this.context, 30.0f);
        // The icon begins 30dp above the touch point, and driftY continues from this offset.
        imageView.setTranslationY(-lift);
        if (this.likeWidth > 0 && this.likeHeight > 0) {
            // A pivot at bottom centre makes the tilt and scaling happen about the icon's base.
            imageView.setPivotX(((float) this.likeWidth) / 2.0f);
            imageView.setPivotY((float) this.likeHeight);
        }
        ValueAnimator scaleIn = ValueAnimator.ofFloat(new float[]{1.2f, 1.0f});
        scaleIn.addUpdateListener(animation -> onEnterScaleUpdate(this, imageView, animation));
        ValueAnimator fadeIn = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        fadeIn.addUpdateListener(animation -> onEnterAlphaUpdate(imageView, this, animation));
        AnimatorSet enterSet = new AnimatorSet();
        // Enter phase: 250 ms in which scale eases from 1.2 to 1.0 while alpha rises from 0 to 1.
        enterSet.setDuration(250);
        Interpolators interpolators = Interpolators.INSTANCE;
        enterSet.setInterpolator(interpolators.getInterpolator());
        enterSet.playTogether(new Animator[]{scaleIn, fadeIn});
        Random scaleRandom = this.random;
        // The ternary mixes an int with 0.0f, so the sum is a float and the division by 10 is not
        // truncated. nextInt(5) gives 0 to 4, so the end scale is 1.6 to 2.0.
        float endScale = ((scaleRandom != null ? scaleRandom.nextInt(5) : 0.0f) + 16) / 10;
        ValueAnimator scaleOut = ValueAnimator.ofFloat(new float[]{1.0f, endScale});
        scaleOut.addUpdateListener(animation -> onExitScaleUpdate(this, imageView, animation));
        ValueAnimator fadeOut = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
        fadeOut.addUpdateListener(animation -> onExitAlphaUpdate(imageView, this, animation));
        int driftBase = (int) UiUtils.dpToPx(this.context, 10.0f);
        Random driftRandom = this.random;
        // drift is minus the sum of driftBase and a random value below driftBase, so it lies
        // between -driftBase and -(2*driftBase - 1) pixels and moves the icon upward.
        float drift = -(float) ((driftRandom != null ? driftRandom.nextInt(driftBase) : 0) + driftBase);
        // Drift sideways along the icon's tilt while rising.
        ValueAnimator driftX = ValueAnimator.ofFloat(new float[]{0.0f, (float) (drift * Math.tan(rotation * 3.141592653589793 / 180))});
        // The horizontal end value above is drift times the tangent of the tilt in radians: with
        // drift -30 px and a 10 degree tilt it ends near -5.3 px.
        driftX.addUpdateListener(animation -> onDriftXUpdate(imageView, this, animation));
        // Vertical travel starts at -lift, matching the translation set earlier, and ends drift
        // pixels further up.
        ValueAnimator driftY = ValueAnimator.ofFloat(new float[]{-lift, drift - lift});
        driftY.addUpdateListener(animation -> onDriftYUpdate(imageView, this, animation));
        AnimatorSet exitSet = new AnimatorSet();
        // Exit phase: 600 ms of growth, fade-out and drift, all played together.
        exitSet.setDuration(600);
        exitSet.setInterpolator(interpolators.getInterpolator());
        exitSet.playTogether(new Animator[]{scaleOut, fadeOut, driftX, driftY});
        AnimatorSet fullSet = new AnimatorSet();
        fullSet.play(enterSet);
        // after(400) delays the exit set by 400 ms from the start of the whole set. This leaves
        // the icon still for 150 ms after the 250 ms enter phase, so the effect lasts about 1000
        // ms.
        fullSet.play(exitSet).after(400);
        fullSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                super.onAnimationCancel(animation);
                // On cancel the view is recycled as it stands; translations are not reset on this
                // path.
                DiggLayout.recycleView(DiggLayout.this, imageView);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                super.onAnimationEnd(animation);
                // Resets alpha and translations before pooling; rotation is set anew by the next
                // startAnimation.
                imageView.setAlpha(0.0f);
                imageView.setTranslationX(0.0f);
                imageView.setTranslationY(0.0f);
                DiggLayout.recycleView(DiggLayout.this, imageView);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                super.onAnimationStart(animation);
            }
        });
        fullSet.start();
    }

    private static final void onEnterScaleUpdate(DiggLayout diggLayout, ImageView imageView, ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(diggLayout, "this$0");
        Intrinsics.checkNotNullParameter(imageView, "$view");
        Intrinsics.checkNotNullParameter(valueAnimator, "animation");
        Object animatedValue = valueAnimator.getAnimatedValue();
        Intrinsics.checkNotNullExpressionValue(animatedValue, "animation.animatedValue");
        // Each update handler reads the animator's current value through toFloat and applies it to
        // one property; the scale handlers set both axes.
        float scale = diggLayout.toFloat(animatedValue);
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
    }

    private static final void onEnterAlphaUpdate(ImageView imageView, DiggLayout diggLayout, ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(imageView, "$view");
        Intrinsics.checkNotNullParameter(diggLayout, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator, "animation");
        Object animatedValue = valueAnimator.getAnimatedValue();
        Intrinsics.checkNotNullExpressionValue(animatedValue, "animation.animatedValue");
        imageView.setAlpha(diggLayout.toFloat(animatedValue));
    }

    private static final void onExitScaleUpdate(DiggLayout diggLayout, ImageView imageView, ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(diggLayout, "this$0");
        Intrinsics.checkNotNullParameter(imageView, "$view");
        Intrinsics.checkNotNullParameter(valueAnimator, "animation");
        Object animatedValue = valueAnimator.getAnimatedValue();
        Intrinsics.checkNotNullExpressionValue(animatedValue, "animation.animatedValue");
        float scale = diggLayout.toFloat(animatedValue);
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
    }

    private static final void onExitAlphaUpdate(ImageView imageView, DiggLayout diggLayout, ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(imageView, "$view");
        Intrinsics.checkNotNullParameter(diggLayout, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator, "animation");
        Object animatedValue = valueAnimator.getAnimatedValue();
        Intrinsics.checkNotNullExpressionValue(animatedValue, "animation.animatedValue");
        imageView.setAlpha(diggLayout.toFloat(animatedValue));
    }

    private static final void onDriftXUpdate(ImageView imageView, DiggLayout diggLayout, ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(imageView, "$view");
        Intrinsics.checkNotNullParameter(diggLayout, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator, "animation");
        Object animatedValue = valueAnimator.getAnimatedValue();
        Intrinsics.checkNotNullExpressionValue(animatedValue, "animation.animatedValue");
        // The value set here replaces, rather than adds to, any translation the view had before.
        imageView.setTranslationX(diggLayout.toFloat(animatedValue));
    }

    private static final void onDriftYUpdate(ImageView imageView, DiggLayout diggLayout, ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(imageView, "$view");
        Intrinsics.checkNotNullParameter(diggLayout, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator, "animation");
        Object animatedValue = valueAnimator.getAnimatedValue();
        Intrinsics.checkNotNullExpressionValue(animatedValue, "animation.animatedValue");
        imageView.setTranslationY(diggLayout.toFloat(animatedValue));
    }

    private final void scheduleRecycle(ImageView imageView) {
        // Posting moves detaching and pooling to a later pass of this view's message queue, after
        // the animator callback that called this has returned.
        post(() -> returnToPool(this, imageView));
    }

    /* Keeps at most three views for reuse; the view is always detached. */
    private static final void returnToPool(DiggLayout diggLayout, ImageView imageView) {
        boolean hasRoom;
        Intrinsics.checkNotNullParameter(diggLayout, "this$0");
        Intrinsics.checkNotNullParameter(imageView, "$view");
        Queue<ImageView> queue = diggLayout.recycledViews;
        if (queue != null) {
            // With three views already queued, this view is left out of the pool but is still
            // detached below.
            if (queue.size() < 3) {
                hasRoom = true;
            } else {
                hasRoom = false;
            }
            if (!hasRoom) {
                queue = null;
            }
            if (queue != null) {
                queue.add(imageView);
            }
        }
        // Clearing the drawable and any view animation leaves the pooled view blank; spawnLikeIcon
        // sets the icon again on reuse.
        imageView.setImageDrawable((Drawable) null);
        imageView.clearAnimation();
        diggLayout.removeView(imageView);
    }

    public DiggLayout(Context context, AttributeSet attributeSet) {
        // Mask 4 replaces defStyleAttr with 0 while passing attributeSet through.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
