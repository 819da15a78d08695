package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import la2.a0_2;

import rightarea.RightAreaAssem;

import slots.SlotScope;

import ya2.l_2;

import za2.j0_2;
import za2.o_2;
import za2.q_2;

final class RightAreaSlotRegistrar extends q_2 implements l_2 {
    public static final RightAreaSlotRegistrar INSTANCE = new RightAreaSlotRegistrar();

    RightAreaSlotRegistrar() {
        super(1);
    }

    @Override
    public Object f(Object o) {
        registerRightAreaSlot((SlotScope) o);
        return a0_2.a;
    }

    /**
     * Uses addLazily like the reply layout slot; panel and edit text use add.
     */
    public final void registerRightAreaSlot(SlotScope scope) {
        o_2.h(scope, "$this$registerSlots");
        scope.addLazily(j0_2.b(RightAreaAssem.class));
    }

}
