package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import inputarea.InputConfigBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import chat.panel.DummyPanel;

final class PanelSlotRegistrar extends Lambda implements Function1 {
    public static final PanelSlotRegistrar INSTANCE = new PanelSlotRegistrar();

    @Override
    public Object invoke(Object builder) {
        registerSlots((InputConfigBuilder) builder);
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
