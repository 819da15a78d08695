package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import chat.panel.DummyPanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import inputarea.InputConfigBuilder;

/**
 * Stateless registrar for the panel slot. It adds a spacer item keyed by the DummyPanel class, not
 * an assem item.
 * Fills the panel slot with a single DummyPanel spacer. It holds no state, so one shared INSTANCE
 * serves every assem.
 */
final class PanelSlotRegistrar extends Lambda<Unit> implements Function1<InputConfigBuilder, Unit> {
    public static final PanelSlotRegistrar INSTANCE = new PanelSlotRegistrar();

    @Override
    public Unit invoke(InputConfigBuilder builder) {
        registerSlots(builder);
        return Unit.INSTANCE;
    }

    public final void registerSlots(InputConfigBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$registerSlots");
        builder.addSpacerItem(Reflection.getOrCreateKotlinClass(DummyPanel.class));
    }

    PanelSlotRegistrar() {
        super(1);
    }
}
