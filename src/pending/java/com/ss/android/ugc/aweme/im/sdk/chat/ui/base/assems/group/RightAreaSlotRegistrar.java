package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import kotlin.Unit;

import rightarea.RightAreaAssem;

import slots.SlotScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RightAreaSlotRegistrar extends Lambda implements Function1 {
    public static final RightAreaSlotRegistrar INSTANCE = new RightAreaSlotRegistrar();

    RightAreaSlotRegistrar() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        registerRightAreaSlot((SlotScope) o);
        return Unit.INSTANCE;
    }

    /**
     * Uses addLazily like the reply layout slot; panel and edit text use add.
     */
    public final void registerRightAreaSlot(SlotScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$registerSlots");
        scope.addLazily(Reflection.getOrCreateKotlinClass(RightAreaAssem.class));
    }

}
