package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import df2.a0_2;

import app.groupinfo.ui.GroupSlotsFragment;

import app.feed.callbacks.l_2;

import resources.ResourceIds;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import store.SlotPlacement;
import store.UiSlotBuilder;

final class MessageSlot extends Lambda implements l_2 {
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
        Intrinsics.checkNotNullParameter($this$uiSlotAssem, "$this$uiSlotAssem");
        $this$uiSlotAssem.setAssemClass(Reflection.getOrCreateKotlinClass(GroupSlotsFragment.class));
        $this$uiSlotAssem.setViewId(ResourceIds.messages);
        $this$uiSlotAssem.setPlacement(SlotPlacement.Companion.start());
    }
}
