/*
 * Fills the legacy input field slot with IMInputEditTextAssem, the same edit text assem
 * InputFieldSlot registers, so both input variants share one text field. It is a stateless
 * singleton reached through INSTANCE.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext.IMInputEditTextAssem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import inputarea.InputConfigBuilder;


import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LegacyInputFieldSlot extends Lambda implements Function1 {
    public static final LegacyInputFieldSlot INSTANCE = new LegacyInputFieldSlot();

    LegacyInputFieldSlot() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((InputConfigBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(InputConfigBuilder $this$registerSlots) {
        Intrinsics.checkNotNullParameter($this$registerSlots, "$this$registerSlots");
        // The Kotlin class wrapper is what the builder receives, rather than a plain Java Class.
        $this$registerSlots.addAssemItem(Reflection.getOrCreateKotlinClass(IMInputEditTextAssem.class));
    }
}
