package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import inputarea.InputConfigBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import reply.ReplyLayoutAssem;

/**
 * Makes the reply layout assem the only item of the reply slot. It holds no state and is shared
 * through INSTANCE. Non-builder arguments fail in the invoke cast.
 */
final class ReplyLayoutSlotRegistrar extends Lambda implements Function1 {
    public static final ReplyLayoutSlotRegistrar INSTANCE = new ReplyLayoutSlotRegistrar();

    @Override
    public Object invoke(Object value) {
        register((InputConfigBuilder)value);
        return Unit.INSTANCE;
    }

    public final void register(InputConfigBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$registerSlots");
        builder.addAssemItem(Reflection.getOrCreateKotlinClass(ReplyLayoutAssem.class));
    }

    ReplyLayoutSlotRegistrar() {
        super(1);
    }
}
