package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext.IMInputEditTextAssem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import slot.SlotScope;

/**
 * Stateless slot filler; the shared INSTANCE serves every SingleChatInputAssemV2.
 */
final class EditTextSlotRegistrar extends Lambda implements Function1 {
    public static final EditTextSlotRegistrar INSTANCE = new EditTextSlotRegistrar();

    @Override
    public Object invoke(Object obj) {
        registerSlots((SlotScope) obj);
        return Unit.INSTANCE;
    }

    EditTextSlotRegistrar() {
        super(1);
    }

    public final void registerSlots(SlotScope registry) {
        // Like the panel slot, the edit text assem goes in with register rather than append.
        registry.register(Reflection.getOrCreateKotlinClass(IMInputEditTextAssem.class));
    }
}
