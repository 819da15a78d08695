package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import kotlin.Unit;

import reply.ReplyLayoutAssem;

import slots.SlotScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReplyLayoutSlotRegistrar extends Lambda implements Function1 {
    public static final ReplyLayoutSlotRegistrar INSTANCE = new ReplyLayoutSlotRegistrar();

    ReplyLayoutSlotRegistrar() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        registerReplyLayoutSlot((SlotScope) o);
        return Unit.INSTANCE;
    }

    /**
     * Uses addLazily, unlike the panel and edit text slots, which use add.
     */
    public final void registerReplyLayoutSlot(SlotScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$registerSlots");
        scope.addLazily(Reflection.getOrCreateKotlinClass(ReplyLayoutAssem.class));
    }
}
