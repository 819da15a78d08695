package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import chat.panel.DummyPanel;

import inputarea.InputConfigBuilder;

/**
 * Slot lambda for the panel slot. It hands the panel assem's (DummyPanel's) Kotlin class to the
 * builder as a spacer item, where the other registrars add assem items.
 */
final class SlotPanelRegistrar extends Lambda implements Function1 {
    public static final SlotPanelRegistrar INSTANCE = new SlotPanelRegistrar();

    SlotPanelRegistrar() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        register((InputConfigBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void register(InputConfigBuilder slotBuilder) {
        Intrinsics.checkNotNullParameter(slotBuilder, "$this$registerSlots");
        slotBuilder.addSpacerItem(Reflection.getOrCreateKotlinClass(DummyPanel.class));
    }
}
