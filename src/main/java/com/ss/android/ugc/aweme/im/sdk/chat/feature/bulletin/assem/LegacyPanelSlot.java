/*
 * Supplies the panel slot of the legacy input assem with a spacer built from DummyPanel, matching
 * what PanelSlot does for the newer variant.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import inputarea.InputConfigBuilder;

import chat.panel.DummyPanel;


import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LegacyPanelSlot extends Lambda implements Function1 {
    public static final LegacyPanelSlot INSTANCE = new LegacyPanelSlot();

    LegacyPanelSlot() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((InputConfigBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(InputConfigBuilder $this$registerSlots) {
        Intrinsics.checkNotNullParameter($this$registerSlots, "$this$registerSlots");
        // Registered through addSpacerItem rather than addAssemItem, unlike the other legacy
        // slots, which add assem items.
        $this$registerSlots.addSpacerItem(Reflection.getOrCreateKotlinClass(DummyPanel.class));
    }
}
