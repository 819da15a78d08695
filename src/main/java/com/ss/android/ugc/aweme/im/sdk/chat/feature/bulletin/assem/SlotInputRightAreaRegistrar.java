package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import chat.input.emoji.EmojiButtonFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import inputarea.InputConfigBuilder;

/**
 * Slot lambda for the input-right-area slot. It adds the input's right-area assem (the emoji
 * button, EmojiButtonFragment) to the builder as an assem item.
 */
final class SlotInputRightAreaRegistrar extends Lambda implements Function1 {
    public static final SlotInputRightAreaRegistrar INSTANCE = new SlotInputRightAreaRegistrar();

    SlotInputRightAreaRegistrar() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        register((InputConfigBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void register(InputConfigBuilder slotBuilder) {
        Intrinsics.checkNotNullParameter(slotBuilder, "$this$registerSlots");
        slotBuilder.addAssemItem(Reflection.getOrCreateKotlinClass(EmojiButtonFragment.class));
    }
}
