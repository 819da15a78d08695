package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext.IMInputEditTextAssem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import inputarea.InputConfigBuilder;

/**
 * Stateless registrar that puts IMInputEditTextAssem in the input-field slot. The single shared
 * instance is passed to registerSlots.
 * Makes the IM edit-text assem the only item of the input field slot. invoke casts its argument to
 * InputConfigBuilder, so any other type throws ClassCastException.
 */
final class InputFieldSlotRegistrar extends Lambda<Unit> implements Function1<InputConfigBuilder, Unit> {
    public static final InputFieldSlotRegistrar INSTANCE = new InputFieldSlotRegistrar();

    @Override
    public Unit invoke(InputConfigBuilder builder) {
        registerSlots(builder);
        return Unit.INSTANCE;
    }

    public final void registerSlots(InputConfigBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$registerSlots");
        builder.addAssemItem(Reflection.getOrCreateKotlinClass(IMInputEditTextAssem.class));
    }

    InputFieldSlotRegistrar() {
        super(1);
    }
}
