package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext.IMInputEditTextAssem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import slot.SlotBuilder;

/**
 * Slot lambda for the edit-text slot. Like the panel registrar, it uses set rather than add for
 * IMInputEditTextAssem.
 */
final class SlotEditTextRegistrar extends Lambda implements Function1 {
    public static final SlotEditTextRegistrar INSTANCE = new SlotEditTextRegistrar();

    SlotEditTextRegistrar() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        register((SlotBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void register(SlotBuilder slotBuilder) {
        Intrinsics.checkNotNullParameter(slotBuilder, "$this$registerSlots");
        slotBuilder.set(Reflection.getOrCreateKotlinClass(IMInputEditTextAssem.class));
    }
}
