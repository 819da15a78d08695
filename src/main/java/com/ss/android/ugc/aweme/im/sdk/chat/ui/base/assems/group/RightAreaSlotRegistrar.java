/*
 * Slot callback for SLOT_RIGHT_AREA that adds SendButtonAssem to an InputConfigBuilder;
 * GroupChatInputAssemV2 registers the shared stateless INSTANCE as its fourth slot.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import kotlin.Unit;

import sendbutton.SendButtonAssem;

import inputarea.InputConfigBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RightAreaSlotRegistrar extends Lambda implements Function1 {
    public static final RightAreaSlotRegistrar INSTANCE = new RightAreaSlotRegistrar();

    RightAreaSlotRegistrar() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casts to InputConfigBuilder and returns Unit, matching the Function1 that
        // SlotRegistry.registerSlots receives.
        registerRightAreaSlot((InputConfigBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * Adds the right-area assem (the send button, SendButtonAssem) as an assem item.
     */
    public final void registerRightAreaSlot(InputConfigBuilder scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$registerSlots");
        scope.addAssemItem(Reflection.getOrCreateKotlinClass(SendButtonAssem.class));
    }

}
