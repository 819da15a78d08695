/*
 * Fills the input field slot of BulletinBoardChatInputAssem with IMInputEditTextAssem. Its single
 * INSTANCE holds no state, so one object can serve any number of prepareSlots calls.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext.IMInputEditTextAssem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import inputarea.InputConfigBuilder;


import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InputFieldSlot extends Lambda implements Function1 {
    public static final InputFieldSlot INSTANCE = new InputFieldSlot();

    InputFieldSlot() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((InputConfigBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(InputConfigBuilder $this$registerSlots) {
        Intrinsics.checkNotNullParameter($this$registerSlots, "$this$registerSlots");
        // Only one item is added, so this slot holds just the edit text assem.
        $this$registerSlots.addAssemItem(Reflection.getOrCreateKotlinClass(IMInputEditTextAssem.class));
    }
}
