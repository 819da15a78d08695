/*
 * Slot function for the panel slot: it adds one spacer item for DummyPanel and nothing else.
 * GroupChatroomInputAssem.prepareSlots registers the shared INSTANCE.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import kotlin.jvm.functions.Function1;

import inputarea.InputConfigBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import chat.panel.DummyPanel;

import kotlin.Unit;

final class PanelSlotInit extends Lambda implements Function1 {
    /**
     * Holds no state, so one instance serves all registrations.
     */
    public static final PanelSlotInit INSTANCE = new PanelSlotInit();

    PanelSlotInit() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        registerPanelSlot((InputConfigBuilder) p1);
        return Unit.INSTANCE;
    }

    public final void registerPanelSlot(InputConfigBuilder inputConfig) {
        Intrinsics.checkNotNullParameter(inputConfig, "$this$registerSlots");
        // The Kotlin class is looked up on each call before it is passed as the spacer.
        inputConfig.addSpacerItem(Reflection.getOrCreateKotlinClass(DummyPanel.class));
    }
}
