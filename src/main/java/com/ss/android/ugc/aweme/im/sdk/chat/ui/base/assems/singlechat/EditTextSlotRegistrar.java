/*
 * Stateless callback that fills the edit-text slot's input configuration; the chat input assem
 * passes INSTANCE when it registers that slot.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext.IMInputEditTextAssem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import inputarea.InputConfigBuilder;

final class EditTextSlotRegistrar extends Lambda implements Function1 {
    public static final EditTextSlotRegistrar INSTANCE = new EditTextSlotRegistrar();

    @Override
    public Object invoke(Object obj) {
        // The argument must be an InputConfigBuilder or the cast throws ClassCastException; Unit
        // is returned because the callback yields nothing.
        registerSlots((InputConfigBuilder) obj);
        return Unit.INSTANCE;
    }

    EditTextSlotRegistrar() {
        super(1);
    }

    public final void registerSlots(InputConfigBuilder registry) {
        // The edit text assem is the slot's one assem item.
        registry.addAssemItem(Reflection.getOrCreateKotlinClass(IMInputEditTextAssem.class));
    }
}
