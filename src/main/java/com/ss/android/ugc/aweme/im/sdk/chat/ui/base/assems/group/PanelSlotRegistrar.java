/*
 * Slot callback for SLOT_PANEL that adds DummyPanel to an InputConfigBuilder through
 * addSpacerItem; GroupChatInputAssemV2 registers the shared INSTANCE as the first of its five
 * slots.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import kotlin.Unit;

import chat.panel.DummyPanel;

import inputarea.InputConfigBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PanelSlotRegistrar extends Lambda implements Function1 {

    public static final PanelSlotRegistrar INSTANCE = new PanelSlotRegistrar();

    PanelSlotRegistrar() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casts to InputConfigBuilder and returns Unit, matching the Function1 that
        // SlotRegistry.registerSlots receives.
        registerPanelSlot((InputConfigBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * The input panel (DummyPanel) goes in as a spacer item, unlike the other slots' assem items.
     */
    public final void registerPanelSlot(InputConfigBuilder scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$registerSlots");
        scope.addSpacerItem(Reflection.getOrCreateKotlinClass(DummyPanel.class));
    }
}
