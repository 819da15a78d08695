/*
 * Singleton one-argument Kotlin lambda that adds ReplyLayoutAssem as an assem item when given an
 * InputConfigBuilder, returning Unit so it can serve as a Function1.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import reply.ReplyLayoutAssem;

import inputarea.InputConfigBuilder;

/**
 * Slot lambda for the reply-layout slot. It adds ReplyLayoutAssem's Kotlin class to the builder
 * as an assem item.
 */
final class SlotReplyLayoutRegistrar extends Lambda implements Function1 {
    public static final SlotReplyLayoutRegistrar INSTANCE = new SlotReplyLayoutRegistrar();

    SlotReplyLayoutRegistrar() {
        // Passing 1 declares the lambda's arity as one parameter.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // invoke is the generic entry point and only forwards to register after the cast.
        register((InputConfigBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void register(InputConfigBuilder slotBuilder) {
        // Rejects a null receiver with an exception instead of adding nothing.
        Intrinsics.checkNotNullParameter(slotBuilder, "$this$registerSlots");
        slotBuilder.addAssemItem(Reflection.getOrCreateKotlinClass(ReplyLayoutAssem.class));
    }
}
