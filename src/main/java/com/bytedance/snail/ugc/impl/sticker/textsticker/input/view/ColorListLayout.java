/*
 * Shows a horizontally scrolling row of round color buttons, one per entry of a fixed color table,
 * and reports the picked color to one listener. The constructor stores lazy size values, then
 * populateColors builds every button once, tags it with its color and adds it to colorViews. A
 * click, setDefault and setSelectColorView each run clearSelection first, which shrinks any button
 * marked selected, then grow and mark one button, so these paths leave at most one selected.
 * Selection is shown by scaling, never by changing layout sizes.
 */
package com.bytedance.snail.ugc.impl.sticker.textsticker.input.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ss.android.ugc.aweme.editSticker.text.view.CenteredScrollView;
import com.ss.android.ugc.aweme.editSticker.text.view.ColorSelectLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import sticker.util.PressAlphaHelper;

import app.ui.util.ActivityUtils;
import app.util3.UiUtils;

import app.circle.CircleView;

public final class ColorListLayout extends FrameLayout {

    public static final Companion Companion = new Companion(null);
    /**
     * Color values in display order, one button per entry; with 28 entries, index 0 and index 27
     * are the edge buttons that get the outer padding.
     */
    private static final int[] presetColors = {-1, -16777216, -1425344, -27843, -864954, -8863138, -16732005, -16734003, -13265168, -14400333, -11053355, -6723855, -3592449, -2988141, -12505560, -5090498, -5994149, -13479364, -13670003, -14600875, -7545365, -7033857, -3559425, -343041, -19024, -2138, -7170146, -13421773};

    private final Context context;
    /**
     * Null until setColorChangeListener is called; both notifying paths check for null, so without
     * a listener a pick is shown but not reported.
     */
    private ColorSelectLayout.ColorChangeListener colorChangeListener;
    private final Lazy containerPaddingLR$delegate;
    private final Lazy margin$delegate;
    private final Lazy buttonUnSelectSize$delegate;
    private final Lazy buttonSelectSize$delegate;
    private final Lazy radio$delegate;
    /**
     * Buttons in table order; the selection methods scan it, and index 0 is the fallback that
     * setDefault selects.
     */
    private final List<CircleView> colorViews;
    private final Lazy contentLayout$delegate;
    private final Lazy scrollView$delegate;
    public Map<Integer, View> viewCache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ColorListLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewCache = new LinkedHashMap();
        // Must be assigned before any lazy below runs, since the margin, layout and scroll view
        // lambdas read it; populateColors at the end is what first runs them.
        this.context = context;
        this.containerPaddingLR$delegate = LazyKt.lazy(ContainerPaddingDefault.INSTANCE);
        // Spacing chosen so that about 10.5 unselected buttons fit across the screen width.
        final class MarginCalculator extends Lambda<Integer> implements Function0<Integer> {
            @Override
            public final Integer invoke() {
                // Example: a 1080 px screen, padding 48 and button 72 give (1080 - 48 - 756) / 10
                // = 27.6, rounded to 28.
                return MathKt.roundToInt((UiUtils.getScreenWidth(ColorListLayout.this.context) - getContainerPaddingLR() - getButtonUnSelectSize() * 10.5f) / 10.0f);
            }

            MarginCalculator() {
                super(0);
            }
        }
        this.margin$delegate = LazyKt.lazy(new MarginCalculator());
        this.buttonUnSelectSize$delegate = LazyKt.lazy(ButtonUnSelectSizeDefault.INSTANCE);
        this.buttonSelectSize$delegate = LazyKt.lazy(ButtonSelectSizeDefault.INSTANCE);
        final class RadioCalculator extends Lambda<Float> implements Function0<Float> {
            @Override
            public final Float invoke() {
                // Done in float to keep the fraction: sizes 84 and 72 give about 1.167, where
                // integer division would give 1.
                return (float) getButtonSelectSize() / getButtonUnSelectSize();
            }

            RadioCalculator() {
                super(0);
            }
        }
        this.radio$delegate = LazyKt.lazy(new RadioCalculator());
        this.colorViews = new ArrayList();
        final class ContentLayoutCreator extends Lambda<LinearLayout> implements Function0<LinearLayout> {
            @Override
            public final LinearLayout invoke() {
                return new LinearLayout(ColorListLayout.this.context);
            }

            ContentLayoutCreator() {
                super(0);
            }
        }
        this.contentLayout$delegate = LazyKt.lazy(new ContentLayoutCreator());
        final class ScrollViewCreator extends Lambda<CenteredScrollView> implements Function0<CenteredScrollView> {
            @Override
            public final CenteredScrollView invoke() {
                return new CenteredScrollView(ColorListLayout.this.context, null);
            }

            ScrollViewCreator() {
                super(0);
            }
        }
        this.scrollView$delegate = LazyKt.lazy(new ScrollViewCreator());
        // Runs last, so every delegate field is assigned before populateColors reads them.
        populateColors();
    }

    private final int getContainerPaddingLR() {
        return ((Number) this.containerPaddingLR$delegate.getValue()).intValue();
    }

    private final int getMargin() {
        return ((Number) this.margin$delegate.getValue()).intValue();
    }

    private final int getButtonUnSelectSize() {
        return ((Number) this.buttonUnSelectSize$delegate.getValue()).intValue();
    }

    private final int getButtonSelectSize() {
        return ((Number) this.buttonSelectSize$delegate.getValue()).intValue();
    }

    private final float getRadio() {
        return ((Number) this.radio$delegate.getValue()).floatValue();
    }

    private final LinearLayout getContentLayout() {
        return (LinearLayout) this.contentLayout$delegate.getValue();
    }

    private final CenteredScrollView getScrollView() {
        return (CenteredScrollView) this.scrollView$delegate.getValue();
    }

    private final void populateColors() {
        // Both containers use -1 (match parent), so the row fills the scroll view, which fills
        // this layout.
        getScrollView().addView(getContentLayout(), -1, -1);
        getScrollView().setHorizontalScrollBarEnabled(false);
        addView(getScrollView(), -1, -1);
        // Clearing keeps colorViews at one entry per table color, matching the buttons added
        // below.
        this.colorViews.clear();
        boolean isRtl = ActivityUtils.isRtl(this.context);
        int length = presetColors.length;
        for (int i = 0; i < length; i++) {
            // Each button is laid out at the unselected size; selection only scales it.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getButtonUnSelectSize(), getButtonUnSelectSize());
            CircleView circleView = new CircleView(this.context, null, 0, 6, null);
            int[] colors = presetColors;
            CircleView circleViewWithColor = circleView.withColor(colors[i]);
            circleViewWithColor.redraw();
            // The tag carries the color to onColorClick, which reports it only when the tag is an
            // Integer.
            circleView.setTag(Integer.valueOf(colors[i]));
            // The outer padding goes on the first and last buttons, mirrored for right-to-left layouts.
            if (isRtl) {
                // In right-to-left layouts the last table entry sits at the left edge, so it, not
                // button 0, takes the left padding.
                if (i == colors.length - 1) {
                    layoutParams.leftMargin = getContainerPaddingLR();
                } else {
                    layoutParams.leftMargin = getMargin() / 2;
                }
                if (i == 0) {
                    layoutParams.rightMargin = getContainerPaddingLR();
                } else {
                    layoutParams.rightMargin = getMargin() / 2;
                }
            } else {
                if (i == colors.length - 1) {
                    layoutParams.rightMargin = getContainerPaddingLR();
                } else {
                    // Neighbours each give margin / 2 with integer division, so a margin of 28
                    // makes a 14 + 14 gap but 27 makes 13 + 13.
                    layoutParams.rightMargin = getMargin() / 2;
                }
                if (i == 0) {
                    layoutParams.leftMargin = getContainerPaddingLR();
                } else {
                    layoutParams.leftMargin = getMargin() / 2;
                }
            }
            // Gravity 16 is center vertical, so each button sits in the middle of the row's
            // height.
            layoutParams.gravity = 16;
            getContentLayout().addView(circleView, layoutParams);
            this.colorViews.add(circleView);
            // The lambda captures circleView for scrolling while the clicked view v supplies the
            // tag and flags; both are the same button.
            circleView.setOnClickListener(view -> onColorClick(this, circleView, view));
            PressAlphaHelper.setDefaultPressAlpha(circleView);
        }
    }

    private static final void onColorClick(ColorListLayout colorListLayout, CircleView circleView, View view) {
        Intrinsics.checkNotNullParameter(colorListLayout, "this$0");
        Intrinsics.checkNotNullParameter(circleView, "$view");
        Intrinsics.checkNotNullParameter(view, "v");
        // Clearing first shrinks the previous selection; a click on the already selected button
        // shrinks and regrows it, and the listener fires again.
        colorListLayout.clearSelection();
        colorListLayout.animateScale(view, false);
        CircleView clickedCircle = view instanceof CircleView ? (CircleView) view : null;
        if (clickedCircle != null) {
            // setSelect sets the CircleView flag that clearSelection checks, and setSelected sets
            // the platform selected state; every path changes both together.
            clickedCircle.setSelect(true);
        }
        view.setSelected(true);
        Object tag = view.getTag();
        Integer num = tag instanceof Integer ? (Integer) tag : null;
        if (num != null) {
            int color = num.intValue();
            ColorSelectLayout.ColorChangeListener colorChangeListener = colorListLayout.colorChangeListener;
            if (colorChangeListener != null) {
                colorChangeListener.onColorChanged(color);
            }
        }
        colorListLayout.getScrollView().scrollToView(circleView);
    }

    private final void animateScale(View view, boolean deselect) {
        AnimatorSet animatorSet = new AnimatorSet();
        // deselect false animates scale from 1 to radio, true from radio back to 1; with radio
        // 1.167 a 72 px button looks 84 px wide without relayout.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", new float[]{deselect ? getRadio() : 1.0f, deselect ? 1.0f : getRadio()});
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", new float[]{deselect ? getRadio() : 1.0f, deselect ? 1.0f : getRadio()});
        animatorSet.setDuration(200L);
        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        animatorSet.start();
    }

    /**
     * Selects the first button whose color matches, without notifying the listener; if none
     * matches, the selection is cleared and nothing is selected.
     */
    private final void setSelectColorView(int color) {
        clearSelection();
        for (CircleView circleView : this.colorViews) {
            if (circleView != null && circleView.getColor() == color) {
                animateScale(circleView, false);
                circleView.setSelect(true);
                circleView.setSelected(true);
                getScrollView().scrollToView(circleView);
                // After 100 ms the button requests focus and sends a view-focused accessibility
                // event (type 8).
                postDelayed(() -> {
                    circleView.requestFocus();
                    circleView.sendAccessibilityEvent(8);
                }, 100L);
                return;
            }
        }
    }

    /**
     * Unlike setSelectColorView, falls back to the first button when no color matches and notifies
     * the listener with that button's color, which then differs from the argument.
     */
    public final void setDefault(int color) {
        clearSelection();
        CircleView defaultView = findColorView(color);
        if (defaultView == null) {
            return;
        }
        animateScale(defaultView, false);
        defaultView.setSelect(true);
        defaultView.setSelected(true);
        getScrollView().scrollToViewLater(defaultView);
        notifyColorChanged(defaultView.getColor());
    }

    private final CircleView findColorView(int color) {
        // Expects colorViews already filled by populateColors: index 0 is read first as the value
        // returned when no color matches.
        CircleView circleView = this.colorViews.get(0);
        Iterator<CircleView> it = this.colorViews.iterator();
        while (it.hasNext()) {
            CircleView next = it.next();
            if (next != null && next.getColor() == color) {
                return next;
            }
        }
        return circleView;
    }

    private final void clearSelection() {
        for (CircleView circleView : this.colorViews) {
            // Only buttons flagged selected are animated back to scale 1; the rest are left alone.
            if (circleView != null && circleView.isSelect()) {
                animateScale(circleView, true);
                circleView.setSelect(false);
                circleView.setSelected(false);
            }
        }
    }

    public final void setColorChangeListener(ColorSelectLayout.ColorChangeListener colorChangeListener) {
        this.colorChangeListener = colorChangeListener;
    }

    private final void notifyColorChanged(int color) {
        ColorSelectLayout.ColorChangeListener colorChangeListener = this.colorChangeListener;
        if (colorChangeListener != null) {
            colorChangeListener.onColorChanged(color);
        }
    }
}
