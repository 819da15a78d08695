/*
 * Puts SendButtonAssem alone into the right area slot of the legacy input assem, keeping the send
 * button apart from the emoji button in the input right area.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import inputarea.InputConfigBuilder;


import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sendbutton.SendButtonAssem;

final class LegacyRightAreaSlot extends Lambda implements Function1 {
    public static final LegacyRightAreaSlot INSTANCE = new LegacyRightAreaSlot();

    LegacyRightAreaSlot() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((InputConfigBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(InputConfigBuilder $this$registerSlots) {
        Intrinsics.checkNotNullParameter($this$registerSlots, "$this$registerSlots");
        // The newer variant registers InputSendButtonAssem as a container child instead of this
        // class.
        $this$registerSlots.addAssemItem(Reflection.getOrCreateKotlinClass(SendButtonAssem.class));
    }
}
