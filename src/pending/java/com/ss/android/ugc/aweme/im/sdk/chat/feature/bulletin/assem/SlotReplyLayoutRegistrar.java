package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import reply.ReplyLayoutAssem;

import slot.SlotBuilder;

/**
 * Slot lambda for the reply-layout slot. It adds ReplyLayoutAssem's Kotlin class to the builder
 * with add.
 */
final class SlotReplyLayoutRegistrar extends Lambda implements Function1 {
    public static final SlotReplyLayoutRegistrar INSTANCE = new SlotReplyLayoutRegistrar();

    SlotReplyLayoutRegistrar() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        register((SlotBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void register(SlotBuilder slotBuilder) {
        Intrinsics.checkNotNullParameter(slotBuilder, "$this$registerSlots");
        slotBuilder.add(Reflection.getOrCreateKotlinClass(ReplyLayoutAssem.class));
    }
}
