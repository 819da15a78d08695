package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import df2.a0_2;

import inputarea.InputConfigBuilder;

import app.feed.callbacks.l_2;

import reply.ReplyLayoutAssem;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Legacy reply layout config. It registers ReplyLayoutAssem as the only item, matching
 * ReplyLayoutSlot.
 */
final class LegacyReplyLayoutSlot extends Lambda implements l_2 {
    public static final LegacyReplyLayoutSlot INSTANCE = new LegacyReplyLayoutSlot();

    LegacyReplyLayoutSlot() {
        super(1);
    }

    @Override
    public Object f(Object obj) {
        invoke((InputConfigBuilder) obj);
        return a0_2.a;
    }

    public final void invoke(InputConfigBuilder $this$registerSlots) {
        Intrinsics.checkNotNullParameter($this$registerSlots, "$this$registerSlots");
        $this$registerSlots.addAssemItem(Reflection.getOrCreateKotlinClass(ReplyLayoutAssem.class));
    }
}
