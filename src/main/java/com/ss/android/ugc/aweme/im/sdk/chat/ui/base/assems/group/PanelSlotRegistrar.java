package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import la2.a0_2;

import panel.InputPanelAssem;

import slots.SlotScope;

import ya2.l_2;

import za2.j0_2;
import za2.o_2;
import za2.q_2;

final class PanelSlotRegistrar extends q_2 implements l_2 {

    public static final PanelSlotRegistrar INSTANCE = new PanelSlotRegistrar();

    PanelSlotRegistrar() {
        super(1);
    }

    @Override
    public Object f(Object o) {
        registerPanelSlot((SlotScope) o);
        return a0_2.a;
    }

    /**
     * Uses add rather than addLazily, unlike the reply layout and right area slots.
     */
    public final void registerPanelSlot(SlotScope scope) {
        o_2.h(scope, "$this$registerSlots");
        scope.add(j0_2.b(InputPanelAssem.class));
    }
}
