package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import df2.a0_2;

import inputarea.InputConfigBuilder;

import chat.panel.DummyPanel;

import app.feed.callbacks.l_2;

import rf2.j0_2;
import rf2.o_2;
import rf2.q_2;

/**
 * Legacy panel config. Like PanelSlot, it registers DummyPanel as a spacer rather than as an assem
 * item.
 */
final class LegacyPanelSlot extends q_2 implements l_2 {
    public static final LegacyPanelSlot INSTANCE = new LegacyPanelSlot();

    LegacyPanelSlot() {
        super(1);
    }

    @Override
    public Object f(Object obj) {
        invoke((InputConfigBuilder) obj);
        return a0_2.a;
    }

    public final void invoke(InputConfigBuilder $this$registerSlots) {
        o_2.i($this$registerSlots, "$this$registerSlots");
        $this$registerSlots.addSpacerItem(j0_2.b(DummyPanel.class));
    }
}
