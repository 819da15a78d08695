/*
 * Wraps a PowerListEmptyItem as a one-argument Kotlin function that sets a TuxButton's text to the
 * item's button text, and PowerListEmptyCell hands it to the status view as its action.
 */
package com.bytedance.snail.common.base.widget.power;

import app.ui.state.PowerListEmptyItem;

import com.bytedance.tux.button.TuxButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ButtonTextBinder extends Lambda implements Function1 {
    final PowerListEmptyItem item;

    ButtonTextBinder(PowerListEmptyItem item) {
        super(1);
        this.item = item;
    }

    public final void bindText(TuxButton button) {
        Intrinsics.checkNotNullParameter(button, "it");
        button.setText(item.getButtonText());
    }

    @Override
    public Object invoke(Object p1) {
        // The raw argument must be a TuxButton; anything else fails the cast.
        bindText((TuxButton) p1);
        return Unit.INSTANCE;
    }
}
