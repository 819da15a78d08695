package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import inputarea.InputConfigBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import chat.panel.DummyPanel;

/**
 * Fills the panel slot with a single DummyPanel spacer. It holds no state, so one shared INSTANCE
 * serves every assem.
 */
final class PanelSlotRegistrar extends Lambda implements Function1 {
    public static final PanelSlotRegistrar INSTANCE = new PanelSlotRegistrar();

    @Override
    public Object invoke(Object value) {
        register((InputConfigBuilder)value);
        return Unit.INSTANCE;
    }

    public final void register(InputConfigBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$registerSlots");
        builder.addSpacerItem(Reflection.getOrCreateKotlinClass(DummyPanel.class));
    }

    PanelSlotRegistrar() {
        super(1);
    }
}
