package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import df2.a0_2;

import app.groupinfo.ui.GroupSlotsFragment;

import app.feed.callbacks.l_2;

import resources.ResourceIds;

import rf2.j0_2;
import rf2.o_2;
import rf2.q_2;

import store.SlotPlacement;
import store.UiSlotBuilder;

final class MessageSlot extends q_2 implements l_2 {
    public static final MessageSlot INSTANCE = new MessageSlot();

    MessageSlot() {
        super(1);
    }

    @Override
    public Object f(Object obj) {
        invoke((UiSlotBuilder) obj);
        return a0_2.a;
    }

    /**
     * Binds GroupSlotsFragment to the messages view at the start placement. InputBoxSlot uses the
     * end placement for the input box.
     */
    public final void invoke(UiSlotBuilder $this$uiSlotAssem) {
        o_2.i($this$uiSlotAssem, "$this$uiSlotAssem");
        $this$uiSlotAssem.setAssemClass(j0_2.b(GroupSlotsFragment.class));
        $this$uiSlotAssem.setViewId(ResourceIds.messages);
        $this$uiSlotAssem.setPlacement(SlotPlacement.Companion.start());
    }
}
