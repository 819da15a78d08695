package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import panel.PanelAssem;

import slot.SlotBuilder;

/**
 * Slot lambda for the panel slot. It hands PanelAssem's Kotlin class to the builder through set,
 * where three of the other registrars use add.
 */
final class SlotPanelRegistrar extends Lambda implements Function1 {
    public static final SlotPanelRegistrar INSTANCE = new SlotPanelRegistrar();

    SlotPanelRegistrar() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        register((SlotBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void register(SlotBuilder slotBuilder) {
        Intrinsics.checkNotNullParameter(slotBuilder, "$this$registerSlots");
        slotBuilder.set(Reflection.getOrCreateKotlinClass(PanelAssem.class));
    }
}
