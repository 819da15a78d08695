/*
 * Slot callback for SLOT_REPLY_LAYOUT that adds ReplyLayoutAssem to an InputConfigBuilder;
 * GroupChatInputAssemV2 registers the shared stateless INSTANCE as its third slot.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import kotlin.Unit;

import reply.ReplyLayoutAssem;

import inputarea.InputConfigBuilder;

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
        // Casts to InputConfigBuilder and returns Unit, matching the Function1 that
        // SlotRegistry.registerSlots receives.
        registerReplyLayoutSlot((InputConfigBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * Adds ReplyLayoutAssem as an assem item.
     */
    public final void registerReplyLayoutSlot(InputConfigBuilder scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$registerSlots");
        scope.addAssemItem(Reflection.getOrCreateKotlinClass(ReplyLayoutAssem.class));
    }
}
