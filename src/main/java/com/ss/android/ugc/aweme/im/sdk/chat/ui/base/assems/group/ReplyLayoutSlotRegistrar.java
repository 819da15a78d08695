package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import la2.a0_2;

import reply.ReplyLayoutAssem;

import slots.SlotScope;

import ya2.l_2;

import za2.j0_2;
import za2.o_2;
import za2.q_2;

final class ReplyLayoutSlotRegistrar extends q_2 implements l_2 {
    public static final ReplyLayoutSlotRegistrar INSTANCE = new ReplyLayoutSlotRegistrar();

    ReplyLayoutSlotRegistrar() {
        super(1);
    }

    @Override
    public Object f(Object o) {
        registerReplyLayoutSlot((SlotScope) o);
        return a0_2.a;
    }

    /**
     * Uses addLazily, unlike the panel and edit text slots, which use add.
     */
    public final void registerReplyLayoutSlot(SlotScope scope) {
        o_2.h(scope, "$this$registerSlots");
        scope.addLazily(j0_2.b(ReplyLayoutAssem.class));
    }
}
