package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import df2.a0_2;

import inputarea.InputConfigBuilder;

import app.feed.callbacks.l_2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import im.sendbutton.SendButtonAssem;

/**
 * Legacy right area config. It places SendButtonAssem directly in the slot, not inside a container
 * as the newer input assem does.
 */
final class LegacyRightAreaSlot extends Lambda implements l_2 {
    public static final LegacyRightAreaSlot INSTANCE = new LegacyRightAreaSlot();

    LegacyRightAreaSlot() {
        super(1);
    }

    @Override
    public Object f(Object obj) {
        invoke((InputConfigBuilder) obj);
        return a0_2.a;
    }

    public final void invoke(InputConfigBuilder $this$registerSlots) {
        Intrinsics.checkNotNullParameter($this$registerSlots, "$this$registerSlots");
        $this$registerSlots.addAssemItem(Reflection.getOrCreateKotlinClass(SendButtonAssem.class));
    }
}
