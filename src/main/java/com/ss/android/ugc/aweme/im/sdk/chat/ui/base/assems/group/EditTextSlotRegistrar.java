package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext.IMInputEditTextAssem;

import la2.a0_2;

import slots.SlotScope;

import ya2.l_2;

import za2.j0_2;
import za2.o_2;
import za2.q_2;

final class EditTextSlotRegistrar extends q_2 implements l_2 {
    public static final EditTextSlotRegistrar INSTANCE = new EditTextSlotRegistrar();

    EditTextSlotRegistrar() {
        super(1);
    }

    @Override
    public Object f(Object o) {
        registerEditTextSlot((SlotScope) o);
        return a0_2.a;
    }

    /**
     * Adds IMInputEditTextAssem with add; the reply layout and right area registrars use addLazily
     * instead.
     */
    public final void registerEditTextSlot(SlotScope scope) {
        o_2.h(scope, "$this$registerSlots");
        scope.add(j0_2.b(IMInputEditTextAssem.class));
    }

}
