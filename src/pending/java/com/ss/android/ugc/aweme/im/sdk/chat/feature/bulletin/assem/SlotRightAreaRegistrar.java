package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import rightarea.RightAreaAssem;

import slot.SlotBuilder;

/**
 * Slot lambda for the right-area slot. It adds RightAreaAssem's Kotlin class to the builder with
 * add.
 */
final class SlotRightAreaRegistrar extends Lambda implements Function1 {
    public static final SlotRightAreaRegistrar INSTANCE = new SlotRightAreaRegistrar();

    SlotRightAreaRegistrar() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        register((SlotBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void register(SlotBuilder slotBuilder) {
        Intrinsics.checkNotNullParameter(slotBuilder, "$this$registerSlots");
        slotBuilder.add(Reflection.getOrCreateKotlinClass(RightAreaAssem.class));
    }
}
