/*
 * Slot callback that adds the input edit text assem to an InputConfigBuilder;
 * GroupChatInputAssemV2 registers the shared INSTANCE for SLOT_EDIT_TEXT.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext.IMInputEditTextAssem;

import kotlin.Unit;

import inputarea.InputConfigBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EditTextSlotRegistrar extends Lambda implements Function1 {
    public static final EditTextSlotRegistrar INSTANCE = new EditTextSlotRegistrar();

    EditTextSlotRegistrar() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Returning Unit gives the Function1 shape registerSlots takes; a null or non-builder
        // argument fails in the cast or the not-null check.
        registerEditTextSlot((InputConfigBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * Adds IMInputEditTextAssem as an assem item.
     */
    public final void registerEditTextSlot(InputConfigBuilder scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$registerSlots");
        scope.addAssemItem(Reflection.getOrCreateKotlinClass(IMInputEditTextAssem.class));
    }

}
