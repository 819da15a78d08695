/*
 * Two-option text switch whose slider glides between a left and a right label. setConfig fills in
 * labels, backgrounds and the listener, then applyState snaps the slider to the start side and
 * installs the touch handler. handleTouch turns finger movement into a ratio from 0 (left) to 1
 * (right), and on release animates that ratio to 0 or 1. setCurrentRatio alone converts a ratio
 * into the slider's width and offset. SwitchAnimatorListener commits the new state when the
 * animation ends.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.selvirio;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.tux.input.TuxTextView;

import util.DimensionUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import resources.R;

/**
 * handleTouch consumes every event and never calls performClick, which this lint check would
 * otherwise flag.
 */
@SuppressLint("ClickableViewAccessibility")
public final class TextSliderSwitch extends FrameLayout {

    private static final Companion Companion = new Companion(null);

    /**
     * Pixel threshold, taken as the value DimensionUtils.dp gives for 5, rounded to an int. A
     * release closer than this to the press point counts as a tap, not a drag.
     */
    private static final int touchSlop = MathKt.roundToInt(DimensionUtils.dp(5));

    /**
     * Last ratio applied by setCurrentRatio: 0 puts the slider on the left label, 1 on the right,
     * and values in between occur during drags and animations.
     */
    private float currentRatio;
    /**
     * Stays null until setConfig receives a non-null callback; while null, state changes notify no
     * one.
     */
    private OnStateChangeListener stateListener;
    /**
     * Press position and the ratio at that moment, both captured on ACTION_DOWN; ACTION_MOVE
     * offsets the ratio from these.
     */
    private float downX;
    private float startRatio;
    public Map<Integer, View> viewCache;
    /**
     * Changed only by applyState or at animation end, never while dragging, so mid-drag it still
     * holds the previous side.
     */
    private SliderState state = SliderState.LEFT;
    private final View slider;
    private final View layout;
    private final TuxTextView leftText;
    private final TuxTextView rightText;

    /**
     * Static accessors that let SwitchAnimatorListener read and write the private state and
     * listener.
     */
    public static final OnStateChangeListener access$getStateListener$p(TextSliderSwitch textSliderSwitch) {
        return textSliderSwitch.stateListener;
    }

    public static final SliderState access$getState$p(TextSliderSwitch textSliderSwitch) {
        return textSliderSwitch.state;
    }

    public static final void access$setState$p(TextSliderSwitch textSliderSwitch, SliderState sliderState) {
        textSliderSwitch.state = sliderState;
    }

    private static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Each side's ratio is the currentRatio value at which the slider rests fully on that label.
     */
    public enum SliderState {
        LEFT(0.0f),
        RIGHT(1.0f);
        
        private final float ratio;

        private SliderState(float f) {
            this.ratio = f;
        }

        public final float getRatio() {
            return this.ratio;
        }
    }

    public interface OnStateChangeListener {
        void onStateChanged(SliderState sliderState);
    }

    /**
     * Immutable settings for setConfig. Only startState is required; each null field leaves the
     * matching part of the view unchanged.
     */
    public static final class Config {

        private final SliderState startState;

        private final SpannableString leftText;

        private final SpannableString rightText;

        private final Drawable switchBg;

        private final Drawable sliderBg;

        private final OnStateChangeListener callback;

        public Config() {
            // Mask 63 has all six default bits set, giving LEFT and nulls for everything else.
            this(null, null, null, null, null, null, 63, null);
        }

        public Config(SliderState sliderState, SpannableString spannableString, SpannableString spannableString2, Drawable drawable, Drawable drawable2, OnStateChangeListener onStateChangeListener) {
            // A null start state throws here, since applyState needs a side to snap to.
            Intrinsics.checkNotNullParameter(sliderState, "startState");
            this.startState = sliderState;
            this.leftText = spannableString;
            this.rightText = spannableString2;
            this.switchBg = drawable;
            this.sliderBg = drawable2;
            this.callback = onStateChangeListener;
        }

        public final SliderState getStartState() {
            return this.startState;
        }

        public final SpannableString getLeftText() {
            return this.leftText;
        }

        public final SpannableString getRightText() {
            return this.rightText;
        }

        public final Drawable getSwitchBg() {
            return this.switchBg;
        }

        public final Drawable getSliderBg() {
            return this.sliderBg;
        }

        public final OnStateChangeListener getCallback() {
            return this.callback;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Config)) {
                return false;
            }
            Config other = (Config) obj;
            if (this.startState != other.startState) {
                return false;
            }
            if (!Intrinsics.areEqual(this.leftText, other.leftText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rightText, other.rightText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.switchBg, other.switchBg)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sliderBg, other.sliderBg)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.callback, other.callback)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with multiplier 31, each null field
            // contributing 0, consistent with equals.
            int hashCode = this.startState.hashCode() * 31;
            SpannableString spannableString = this.leftText;
            int i = 0;
            int hashCode2 = (hashCode + (spannableString == null ? 0 : spannableString.hashCode())) * 31;
            SpannableString spannableString2 = this.rightText;
            int hashCode3 = (hashCode2 + (spannableString2 == null ? 0 : spannableString2.hashCode())) * 31;
            Drawable drawable = this.switchBg;
            int hashCode4 = (hashCode3 + (drawable == null ? 0 : drawable.hashCode())) * 31;
            Drawable drawable2 = this.sliderBg;
            int hashCode5 = (hashCode4 + (drawable2 == null ? 0 : drawable2.hashCode())) * 31;
            OnStateChangeListener onStateChangeListener = this.callback;
            if (onStateChangeListener != null) {
                i = onStateChangeListener.hashCode();
            }
            return hashCode5 + i;
        }

        @Override
        public String toString() {
            return "Config(startState=" + this.startState + ", leftText=" + this.leftText + ", rightText=" + this.rightText + ", switchBg=" + this.switchBg + ", sliderBg=" + this.sliderBg + ", callback=" + this.callback + ')';
        }

        public Config(SliderState sliderState, SpannableString spannableString, SpannableString spannableString2, Drawable drawable, Drawable drawable2, OnStateChangeListener onStateChangeListener, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit k of the mask replaces parameter k with its default. For example, mask 1 forces
            // LEFT but keeps the other five arguments.
            this((i & 1) != 0 ? SliderState.LEFT : sliderState, (i & 2) != 0 ? null : spannableString, (i & 4) != 0 ? null : spannableString2, (i & 8) != 0 ? null : drawable, (i & 16) != 0 ? null : drawable2, (i & 32) == 0 ? onStateChangeListener : null);
        }
    }

    /**
     * Feeds each animation frame into setCurrentRatio; a non-Float animated value is skipped,
     * leaving the slider where it was.
     */
    private static final void handleRatioUpdate(TextSliderSwitch textSliderSwitch, ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(textSliderSwitch, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator, "it");
        Float f = null;
        Object animatedValue = valueAnimator.getAnimatedValue();
        if (animatedValue instanceof Float) {
            f = (Float) animatedValue;
        }
        if (f != null) {
            textSliderSwitch.setCurrentRatio(f.floatValue());
        }
    }

    /**
     * f is the slider's travel in pixels, as computed by applyState; dividing a finger offset by f
     * turns it into a ratio.
     */
    private static final boolean handleTouch(TextSliderSwitch switchView, float f, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(switchView, "this$0");
        int action = motionEvent.getAction();
        // Actions 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE; other actions are
        // consumed without effect.
        if (action == 0) {
            switchView.downX = motionEvent.getX();
            switchView.startRatio = switchView.currentRatio;
        } else if (action == 1) {
            // A tap toggles the state; a drag settles on the side the slider was moved past.
            SliderState sliderState = null;
            // Ratio at which the slider centre has moved half the left label's width. With a left
            // label 60 px wide and a travel of 130 px, this is 30/130, about 0.23, not 0.5.
            float width = (((float) switchView.leftText.getWidth()) / 2.0f) / f;
            // For a tap, a slider resting at ratio 0 (below about 0.23) heads RIGHT, and one
            // resting at 1 heads LEFT.
            if (Math.abs(motionEvent.getX() - switchView.downX) < ((float) touchSlop)) {
                if (switchView.currentRatio < width) {
                    sliderState = SliderState.RIGHT;
                } else {
                    sliderState = SliderState.LEFT;
                }
            } else if (switchView.currentRatio > width) {
                sliderState = SliderState.RIGHT;
            } else {
                sliderState = SliderState.LEFT;
            }
            float f2 = switchView.currentRatio;
            // The target ratio matches the chosen side's SliderState ratio: 0 for LEFT, 1 for
            // RIGHT.
            float targetRatio = 1.0f;
            switch (sliderState) {
                case LEFT:
                    targetRatio = 0.0f;
                    break;
                case RIGHT:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Glides from the current ratio to the target over 120 ms, even if the finger already
            // sits there.
            ValueAnimator ofFloat = ValueAnimator.ofFloat(f2, targetRatio);
            ofFloat.setDuration(120L);
            ofFloat.addUpdateListener(animation -> handleRatioUpdate(switchView, animation));
            Intrinsics.checkNotNullExpressionValue(ofFloat, "remeasure$lambda$4$lambda$3");
            // State is committed only when the animation ends, so state keeps its old value during
            // the slide.
            ofFloat.addListener(new SwitchAnimatorListener(switchView, sliderState));
            ofFloat.start();
        } else if (action == 2) {
            // With a travel of 130 px, a 65 px drag from ratio 0 gives 0.5. A 200 px drag would
            // give about 1.54 and is clamped to 1, and leftward overshoot is clamped to 0.
            switchView.setCurrentRatio(RangesKt.coerceAtMost(RangesKt.coerceAtLeast(switchView.startRatio + ((motionEvent.getX() - switchView.downX) / f), 0.0f), 1.0f));
        }
        // Returning true claims the whole gesture, so the later MOVE and UP events reach this
        // handler.
        return true;
    }

    /**
     * Sizes and places the slider so that its width and centre both interpolate between the two
     * labels, then records f as currentRatio.
     */
    private final void setCurrentRatio(float f) {
        int width = this.layout.getWidth();
        int width2 = this.leftText.getWidth();
        int width3 = this.rightText.getWidth();
        float f2 = (float) width2;
        float f3 = f2 / 2.0f;
        // Width grows linearly from the left label's width to the right label's. For labels 60 and
        // 80 px wide at f 0.5, this gives 70.
        int i = (int) (f2 + (((float) (width3 - width2)) * f));
        ViewGroup.LayoutParams layoutParams = this.slider.getLayoutParams();
        layoutParams.width = i;
        layoutParams.height = this.layout.getHeight();
        this.slider.setLayoutParams(layoutParams);
        // The centre moves from wL/2 to W − wR/2 and half the width is subtracted. With a layout
        // 200 px wide at f 0.5, the centre is 30 + 130·0.5 = 95, so the offset is 60; at f 1 the
        // offset is 120, ending the slider at the layout's right edge.
        this.slider.setTranslationX((f3 + ((((float) width) - f3) - (((float) width3) / 2.0f)) * f) - ((float) (i / 2)));
        this.currentRatio = f;
    }

    /**
     * Jumps to a side without animation and, unlike the animation end, always notifies the
     * listener even if the side is unchanged.
     */
    private final void applyState(SliderState sliderState) {
        setCurrentRatio(sliderState.getRatio());
        this.state = sliderState;
        OnStateChangeListener onStateChangeListener = this.stateListener;
        if (onStateChangeListener != null) {
            onStateChangeListener.onStateChanged(sliderState);
        }
        // Travel is the distance between the two label centres: 200 − 30 − 40 = 130 for a layout
        // 200 px wide with labels 60 and 80 px wide. It is captured once per call, so later size
        // changes apply only after another setConfig.
        float width = (((float) this.layout.getWidth()) - (((float) this.leftText.getWidth()) / 2.0f)) - (((float) this.rightText.getWidth()) / 2.0f);
        // Replaces any previous touch listener with one bound to the new travel.
        setOnTouchListener((view, motionEvent) -> handleTouch(this, width, view, motionEvent));
    }

    /**
     * Only non-null config fields overwrite the current views, so a partial Config keeps the
     * earlier labels, backgrounds and listener.
     */
    public final void setConfig(Config config) {
        Intrinsics.checkNotNullParameter(config, "config");
        SpannableString leftText2 = config.getLeftText();
        if (leftText2 != null) {
            this.leftText.setText(leftText2);
        }
        SpannableString rightText2 = config.getRightText();
        if (rightText2 != null) {
            this.rightText.setText(rightText2);
        }
        Drawable switchBg = config.getSwitchBg();
        if (switchBg != null) {
            this.layout.setBackground(switchBg);
        }
        Drawable sliderBg = config.getSliderBg();
        if (sliderBg != null) {
            this.slider.setBackground(sliderBg);
        }
        OnStateChangeListener callback = config.getCallback();
        if (callback != null) {
            this.stateListener = callback;
        }
        // Runs last so the new listener, if one was given, hears the start state and so the travel
        // is measured with the new label texts in place.
        applyState(config.getStartState());
    }

    public TextSliderSwitch(Context context, AttributeSet attributeSet) {
        // Mask 4 sets defStyleAttr to 0 and keeps the given attribute set.
        this(context, attributeSet, 0, 4, null);
    }

    public TextSliderSwitch(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.viewCache = new LinkedHashMap();
        // Inflates the switch's layout into this frame. Each lookup below throws
        // NullPointerException if its id is missing from that layout.
        FrameLayout.inflate(getContext(), R.layout.im_text_slider_switch, this);
        View findViewById = findViewById(R.id.slider);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.im_text_slider_switch_slider)");
        this.slider = findViewById;
        View findViewById2 = findViewById(R.id.switchLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.im_text_slider_switch_layout)");
        this.layout = findViewById2;
        View findViewById3 = findViewById(R.id.leftText);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.im_text_slider_switch_left_text)");
        this.leftText = (TuxTextView) findViewById3;
        View findViewById4 = findViewById(R.id.rightText);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.im_tex\u2026slider_switch_right_text)");
        this.rightText = (TuxTextView) findViewById4;
    }

    public TextSliderSwitch(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask nulls the attribute set and bit 4 zeroes defStyleAttr.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
