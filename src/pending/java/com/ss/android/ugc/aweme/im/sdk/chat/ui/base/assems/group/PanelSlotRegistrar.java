package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import kotlin.Unit;

import panel.InputPanelAssem;

import slots.SlotScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PanelSlotRegistrar extends Lambda implements Function1 {

    public static final PanelSlotRegistrar INSTANCE = new PanelSlotRegistrar();

    PanelSlotRegistrar() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        registerPanelSlot((SlotScope) o);
        return Unit.INSTANCE;
    }

    /**
     * Uses add rather than addLazily, unlike the reply layout and right area slots.
     */
    public final void registerPanelSlot(SlotScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$registerSlots");
        scope.add(Reflection.getOrCreateKotlinClass(InputPanelAssem.class));
    }
}
