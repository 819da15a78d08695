package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext.IMInputEditTextAssem;

import inputarea.InputConfigBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Makes the IM edit-text assem the only item of the input field slot. invoke casts its argument to
 * InputConfigBuilder, so any other type throws ClassCastException.
 */
final class InputFieldSlotRegistrar extends Lambda implements Function1 {
    public static final InputFieldSlotRegistrar INSTANCE = new InputFieldSlotRegistrar();

    @Override
    public Object invoke(Object value) {
        register((InputConfigBuilder)value);
        return Unit.INSTANCE;
    }

    public final void register(InputConfigBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$registerSlots");
        builder.addAssemItem(Reflection.getOrCreateKotlinClass(IMInputEditTextAssem.class));
    }

    InputFieldSlotRegistrar() {
        super(1);
    }
}
