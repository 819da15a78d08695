package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import sendbutton.SendButtonAssem;

import inputarea.InputConfigBuilder;

/**
 * Slot lambda for the right-area slot. It adds the right-area assem (the send button,
 * SendButtonAssem) to the builder as an assem item.
 */
final class SlotRightAreaRegistrar extends Lambda implements Function1 {
    public static final SlotRightAreaRegistrar INSTANCE = new SlotRightAreaRegistrar();

    SlotRightAreaRegistrar() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        register((InputConfigBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void register(InputConfigBuilder slotBuilder) {
        Intrinsics.checkNotNullParameter(slotBuilder, "$this$registerSlots");
        slotBuilder.addAssemItem(Reflection.getOrCreateKotlinClass(SendButtonAssem.class));
    }
}
