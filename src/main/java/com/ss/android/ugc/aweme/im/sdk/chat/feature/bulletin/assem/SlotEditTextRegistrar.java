/*
 * Singleton one-argument Kotlin lambda that adds IMInputEditTextAssem's Kotlin class to an
 * InputConfigBuilder as an assem item and returns Unit.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext.IMInputEditTextAssem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import inputarea.InputConfigBuilder;

/**
 * Slot lambda for the edit-text slot: IMInputEditTextAssem is the slot's only item.
 */
final class SlotEditTextRegistrar extends Lambda implements Function1 {
    public static final SlotEditTextRegistrar INSTANCE = new SlotEditTextRegistrar();

    SlotEditTextRegistrar() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast is unchecked, so an argument that is not an InputConfigBuilder throws
        // ClassCastException.
        register((InputConfigBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void register(InputConfigBuilder slotBuilder) {
        // A null builder throws here, before anything is added.
        Intrinsics.checkNotNullParameter(slotBuilder, "$this$registerSlots");
        slotBuilder.addAssemItem(Reflection.getOrCreateKotlinClass(IMInputEditTextAssem.class));
    }
}
