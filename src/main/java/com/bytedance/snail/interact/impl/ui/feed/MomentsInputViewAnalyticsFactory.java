/*
 * Supplies the lazily built, rounded background for the enabled send button as a single shared
 * Function0 instance whose invoke returns a new drawable with 22dp corners, rounded to whole
 * pixels.
 */
package com.bytedance.snail.interact.impl.ui.feed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import ui.drawable.GradientRoundRectDrawable;

import util.DimensionUtils;

final class MomentsInputViewAnalyticsFactory extends Lambda<GradientRoundRectDrawable> implements Function0<GradientRoundRectDrawable> {
    public static final MomentsInputViewAnalyticsFactory INSTANCE;

    static {
        INSTANCE = new MomentsInputViewAnalyticsFactory();
    }

    @Override
    public final GradientRoundRectDrawable invoke() {
        return new GradientRoundRectDrawable().setRadius(
                MathKt.roundToInt(
                        DimensionUtils.dpToPx(22)
                )
        );
    }

    MomentsInputViewAnalyticsFactory() {
        // Arity 0, matching Function0.
        super(0);
    }
}
