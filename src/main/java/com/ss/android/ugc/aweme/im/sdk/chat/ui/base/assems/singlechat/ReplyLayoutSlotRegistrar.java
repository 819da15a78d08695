package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import reply.ReplyLayoutAssem;
import inputarea.InputConfigBuilder;

/**
 * Stateless registrar that puts ReplyLayoutAssem in the reply-layout slot. The single shared instance
 * is passed to registerSlots.
 * Makes the reply layout assem the only item of the reply slot. It holds no state and is shared
 * through INSTANCE. Non-builder arguments fail in the invoke cast.
 */
final class ReplyLayoutSlotRegistrar extends Lambda<Unit> implements Function1<InputConfigBuilder, Unit> {
    public static final ReplyLayoutSlotRegistrar INSTANCE = new ReplyLayoutSlotRegistrar();

    @Override
    public Unit invoke(InputConfigBuilder builder) {
        registerSlots(builder);
        return Unit.INSTANCE;
    }

    public final void registerSlots(InputConfigBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$registerSlots");
        builder.addAssemItem(Reflection.getOrCreateKotlinClass(ReplyLayoutAssem.class));
    }

    ReplyLayoutSlotRegistrar() {
        super(1);
    }
}
