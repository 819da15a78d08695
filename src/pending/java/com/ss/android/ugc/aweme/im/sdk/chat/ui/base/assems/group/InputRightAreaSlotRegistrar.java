/*
 * Slot callback for SLOT_INPUT_RIGHT_AREA that adds up to three assems to a SlotScope.
 * ExtraInputEntryAssem is added lazily only when ExtraInputEntryExperiment is enabled, then
 * InputRightAreaAssem lazily, then InputActionAssem directly.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import experiments.ExtraInputEntryExperiment;

import inputaction.InputActionAssem;

import inputright.InputRightAreaAssem;

import kotlin.Unit;

import rightarea.ExtraInputEntryAssem;

import slots.SlotScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InputRightAreaSlotRegistrar extends Lambda implements Function1 {

    public static final InputRightAreaSlotRegistrar INSTANCE = new InputRightAreaSlotRegistrar();

    InputRightAreaSlotRegistrar() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        registerInputRightAreaSlot((SlotScope) o);
        return Unit.INSTANCE;
    }

    public final void registerInputRightAreaSlot(SlotScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$registerSlots");
        // Example: with the experiment off, the scope receives two items, InputRightAreaAssem
        // through addLazily and InputActionAssem through add; with it on, ExtraInputEntryAssem is
        // added lazily ahead of both.
        if (ExtraInputEntryExperiment.INSTANCE.isEnabled()) {
            scope.addLazily(Reflection.getOrCreateKotlinClass(ExtraInputEntryAssem.class));
        }
        scope.addLazily(Reflection.getOrCreateKotlinClass(InputRightAreaAssem.class));
        scope.add(Reflection.getOrCreateKotlinClass(InputActionAssem.class));
    }
}
