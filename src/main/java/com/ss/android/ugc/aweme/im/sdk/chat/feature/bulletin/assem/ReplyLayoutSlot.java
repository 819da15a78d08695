/*
 * Fills the reply layout slot of BulletinBoardChatInputAssem with ReplyLayoutAssem, the same assem
 * LegacyReplyLayoutSlot registers, through a stateless singleton.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import inputarea.InputConfigBuilder;


import reply.ReplyLayoutAssem;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReplyLayoutSlot extends Lambda implements Function1 {
    public static final ReplyLayoutSlot INSTANCE = new ReplyLayoutSlot();

    ReplyLayoutSlot() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((InputConfigBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(InputConfigBuilder $this$registerSlots) {
        Intrinsics.checkNotNullParameter($this$registerSlots, "$this$registerSlots");
        // Reached through INSTANCE on each prepareSlots call; the object keeps no state between
        // calls.
        $this$registerSlots.addAssemItem(Reflection.getOrCreateKotlinClass(ReplyLayoutAssem.class));
    }
}
