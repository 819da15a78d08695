/*
 * Fills the legacy input right area with EmojiButtonFragment alone. The send button lives in
 * LegacyRightAreaSlot, whereas the newer variant puts the emoji and send buttons together in one
 * right area.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import chat.input.emoji.EmojiButtonFragment;

import inputarea.InputConfigBuilder;


import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LegacyInputRightAreaSlot extends Lambda implements Function1 {
    public static final LegacyInputRightAreaSlot INSTANCE = new LegacyInputRightAreaSlot();

    LegacyInputRightAreaSlot() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((InputConfigBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(InputConfigBuilder $this$registerSlots) {
        Intrinsics.checkNotNullParameter($this$registerSlots, "$this$registerSlots");
        // No container or child items are registered here, unlike the newer variant's right area.
        $this$registerSlots.addAssemItem(Reflection.getOrCreateKotlinClass(EmojiButtonFragment.class));
    }
}
