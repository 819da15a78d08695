/*
 * Describes the top slot of the bulletin board chat screen, where GroupSlotsFragment fills the
 * view identified by ChatViewIds.titleBarSlot. BulletinBoardChatAssem registers it first, before
 * the input box and notice content.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.groupinfo.ui.GroupSlotsFragment;


import chatres.ChatViewIds;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import assembuilder.SlotRegion;
import store.UiSlotBuilder;

final class MessageSlot extends Lambda implements Function1 {
    public static final MessageSlot INSTANCE = new MessageSlot();

    MessageSlot() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((UiSlotBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(UiSlotBuilder $this$uiSlotAssem) {
        Intrinsics.checkNotNullParameter($this$uiSlotAssem, "$this$uiSlotAssem");
        $this$uiSlotAssem.setAssemClass(Reflection.getOrCreateKotlinClass(GroupSlotsFragment.class));
        $this$uiSlotAssem.slotId(ChatViewIds.titleBarSlot);
        // The top region pairs with InputBoxSlot's bottom region, so the two UI slots sit at
        // opposite edges.
        $this$uiSlotAssem.region(SlotRegion.Companion.top());
    }
}
