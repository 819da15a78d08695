package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import inputrightarea.InputRightAreaAssem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import slot.SlotBuilder;

/**
 * Slot lambda for the input-right-area slot. It adds InputRightAreaAssem's Kotlin class to the
 * builder with add.
 */
final class SlotInputRightAreaRegistrar extends Lambda implements Function1 {
    public static final SlotInputRightAreaRegistrar INSTANCE = new SlotInputRightAreaRegistrar();

    SlotInputRightAreaRegistrar() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        register((SlotBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void register(SlotBuilder slotBuilder) {
        Intrinsics.checkNotNullParameter(slotBuilder, "$this$registerSlots");
        slotBuilder.add(Reflection.getOrCreateKotlinClass(InputRightAreaAssem.class));
    }
}
