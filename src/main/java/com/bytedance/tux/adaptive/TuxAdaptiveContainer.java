/*
 * Lays out the children of a FrameLayout through a replaceable Constraints strategy. onMeasure and
 * onLayout each pass their arguments to the current strategy, together with a callback that runs
 * FrameLayout's own measure or layout pass. The strategy decides whether to call that callback,
 * change the specs first, or place children itself, and CenterLayout offers a centring helper for
 * that. A new container uses DefaultConstraints, which only forwards to the callback, so it acts
 * as a plain FrameLayout until setConstraints installs another strategy.
 */
package com.bytedance.tux.adaptive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import java.util.LinkedHashMap;
import java.util.Map;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TuxAdaptiveContainer extends FrameLayout {

    /**
     * Never null: it is set in the constructor and replaced only through setConstraints, which
     * rejects null.
     */
    private Constraints constraints;

    public Map<Integer, View> childViews;

    // Default behaviour: simply delegates to the container's own measure and layout.
    private static final class DefaultConstraints implements Constraints {
        public DefaultConstraints() {
        }

        @Override
        public void measure(int widthMeasureSpec, int heightMeasureSpec, TuxAdaptiveContainer tuxAdaptiveContainer, Function2<? super Integer, ? super Integer, Unit> superMeasure) {
            Intrinsics.checkNotNullParameter(tuxAdaptiveContainer, "tuxAdaptiveContainer");
            Intrinsics.checkNotNullParameter(superMeasure, "superMeasure");
            superMeasure.invoke(Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec));
        }

        @Override
        public void layout(boolean changed, int l, int t, int r, int b, TuxAdaptiveContainer tuxAdaptiveContainer, Function5<? super Boolean, ? super Integer, ? super Integer, ? super Integer, ? super Integer, Unit> superLayout) {
            Intrinsics.checkNotNullParameter(tuxAdaptiveContainer, "tuxAdaptiveContainer");
            Intrinsics.checkNotNullParameter(superLayout, "superLayout");
            superLayout.invoke(Boolean.valueOf(changed), Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(r), Integer.valueOf(b));
        }
    }

    /**
     * Called on every measure and layout pass. An implementation that skips superMeasure must
     * still leave the container with a measured size, because Android throws if onMeasure sets
     * none.
     */
    public interface Constraints {
        void layout(boolean changed, int l, int t, int r, int b, TuxAdaptiveContainer tuxAdaptiveContainer, Function5<? super Boolean, ? super Integer, ? super Integer, ? super Integer, ? super Integer, Unit> superLayout);

        void measure(int widthMeasureSpec, int heightMeasureSpec, TuxAdaptiveContainer tuxAdaptiveContainer, Function2<? super Integer, ? super Integer, Unit> superMeasure);

        // Lays out an already measured child centred within the given bounds.
        final class CenterLayout {
            /**
             * Centres the child on both axes using its measured size, so the child must already be
             * measured. Example: bounds 0..100 and a child 60 pixels wide give (100 - 0 - 60) / 2
             * = 20, so the child spans 20..80. A 120-pixel child gets -10 and overhangs both edges
             * equally, and an odd gap such as 39 truncates to 19.
             */
            public static final void centerChild(Constraints constraints, View child, int left, int top, int right, int bottom) {
                Intrinsics.checkNotNullParameter(child, "child");
                int measuredWidth = child.getMeasuredWidth();
                int measuredHeight = child.getMeasuredHeight();
                int childLeft = left + ((((right - left) - measuredWidth) / 2) + 0);
                int childTop = top + ((((bottom - top) - measuredHeight) / 2) + 0);
                child.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
            }
        }
    }

    public TuxAdaptiveContainer(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.constraints = new DefaultConstraints();
        this.childViews = new LinkedHashMap();
    }

    public final Constraints getConstraints() {
        return this.constraints;
    }

    /**
     * Requesting layout makes the new strategy take effect on the next measure and layout pass,
     * without waiting for some unrelated change.
     */
    public final void setConstraints(Constraints value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.constraints = value;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Hands the container's own measure pass to the constraints as a callback.
        final class SuperMeasure extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {
            SuperMeasure() {
                // The arity of 2 matches the two measure specs that invoke receives.
                super(2);
            }

            public final void invokeSuper(int width, int height) {
                // The qualified super call reaches FrameLayout.onMeasure rather than this class's
                // override, so the callback never re-enters the strategy.
                TuxAdaptiveContainer.super.onMeasure(width, height);
            }

            @Override
            public Unit invoke(Integer width, Integer height) {
                invokeSuper(width.intValue(), height.intValue());
                return Unit.INSTANCE;
            }
        }
        // A new callback is built for each pass, and the strategy receives the raw specs
        // unchanged.
        this.constraints.measure(widthMeasureSpec, heightMeasureSpec, this, new SuperMeasure());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Hands the container's own layout pass to the constraints as a callback.
        final class SuperLayout extends Lambda<Unit> implements Function5<Boolean, Integer, Integer, Integer, Integer, Unit> {
            SuperLayout() {
                super(5);
            }

            public final void invokeSuper(boolean layoutChanged, int l, int t, int r, int b) {
                TuxAdaptiveContainer.super.onLayout(layoutChanged, l, t, r, b);
            }

            @Override
            public Unit invoke(Boolean layoutChanged, Integer l, Integer t, Integer r, Integer b) {
                invokeSuper(layoutChanged.booleanValue(), l.intValue(), t.intValue(), r.intValue(), b.intValue());
                return Unit.INSTANCE;
            }
        }
        // The layout bounds and changed flag go to the strategy unaltered, and the callback runs
        // FrameLayout.onLayout with whatever values the strategy passes it.
        this.constraints.layout(changed, left, top, right, bottom, this, new SuperLayout());
    }

    /**
     * Each set bit in mask marks an argument to replace with its default: bit 2 turns attributeSet
     * into null and bit 4 turns defStyleAttr into 0. For example, mask 6 builds a container from
     * the context alone.
     */
    public TuxAdaptiveContainer(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public TuxAdaptiveContainer(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributeSet and replaces the placeholder 0 with the default
        // style attribute 0.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
