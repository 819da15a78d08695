package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import experiments.ExtraInputEntryExperiment;

import inputaction.InputActionAssem;

import inputright.InputRightAreaAssem;

import la2.a0_2;

import rightarea.ExtraInputEntryAssem;

import slots.SlotScope;

import ya2.l_2;

import za2.j0_2;
import za2.o_2;
import za2.q_2;

final class InputRightAreaSlotRegistrar extends q_2 implements l_2 {

    public static final InputRightAreaSlotRegistrar INSTANCE = new InputRightAreaSlotRegistrar();

    InputRightAreaSlotRegistrar() {
        super(1);
    }

    @Override
    public Object f(Object o) {
        registerInputRightAreaSlot((SlotScope) o);
        return a0_2.a;
    }

    public final void registerInputRightAreaSlot(SlotScope scope) {
        o_2.h(scope, "$this$registerSlots");
        // ExtraInputEntryAssem is added only when the experiment is on, and then ahead of
        // InputRightAreaAssem; InputActionAssem always comes last and uses add.
        if (ExtraInputEntryExperiment.INSTANCE.isEnabled()) {
            scope.addLazily(j0_2.b(ExtraInputEntryAssem.class));
        }
        scope.addLazily(j0_2.b(InputRightAreaAssem.class));
        scope.add(j0_2.b(InputActionAssem.class));
    }
}
