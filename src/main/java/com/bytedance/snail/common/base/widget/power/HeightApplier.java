/*
 * Kotlin one-argument function that copies a PowerListEmptyItem's item height into the layout
 * params it is given; PowerListEmptyCell passes it to configLayoutParams only when that height is
 * not -1.
 */
package com.bytedance.snail.common.base.widget.power;

import android.view.ViewGroup;

import app.ui.state.PowerListEmptyItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HeightApplier extends Lambda implements Function1 {
    final PowerListEmptyItem item;

    HeightApplier(PowerListEmptyItem item) {
        super(1);
        this.item = item;
    }

    public final void applyHeight(ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(layoutParams, "$this$configLayoutParams");
        // The height is read from the item at each call, not captured at construction.
        layoutParams.height = item.getItemHeight();
    }

    @Override
    public Object invoke(Object p1) {
        applyHeight((ViewGroup.LayoutParams) p1);
        return Unit.INSTANCE;
    }
}
