/*
 * Margin setter that bindRequestBadge passes to configMarginLayoutParams. It sets a start margin
 * of 4dp, converted to pixels and rounded. The generic invoke casts its argument and returns Unit,
 * so the single instance can act as a Kotlin Function1.
 */
package com.bytedance.snail.inbox.impl.ui.chatlist.cell;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import util.DimensionUtils;

final class MarginConfigurator extends Lambda implements Function1 {
    public static final MarginConfigurator INSTANCE = new MarginConfigurator();

    MarginConfigurator() {
        super(1);
    }

    public final void invoke(ViewGroup.MarginLayoutParams marginLayoutParams) {
        Intrinsics.checkNotNullParameter(marginLayoutParams, "$this$configMarginLayoutParams");
        marginLayoutParams.setMarginStart(MathKt.roundToInt(DimensionUtils.dp2px(4)));
    }

    @Override
    public Object invoke(Object o) {
        // A non-MarginLayoutParams argument makes this cast throw ClassCastException.
        invoke((ViewGroup.MarginLayoutParams) o);
        return Unit.INSTANCE;
    }
}
