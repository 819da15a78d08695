/*
 * Describes the bottom input slot of the bulletin board chat screen. It chooses which input assem
 * class fills the slot from two runtime switches, which are read on each call, so the choice
 * follows their values at assembly time.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import app.im.config.InputBoxUiOptHolder;
import app.im.config.NewInputContainerHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import chatres.ChatViewIds;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import assembuilder.SlotRegion;
import store.UiSlotBuilder;

final class InputBoxSlot extends Lambda implements Function1 {
    public static final InputBoxSlot INSTANCE = new InputBoxSlot();

    InputBoxSlot() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((UiSlotBuilder) obj);
        return Unit.INSTANCE;
    }

    /**
     * Example: input box UI on and new container on gives BulletinBoardChatInputAssemV2; UI on and
     * container off gives BulletinBoardChatInputAssem; UI off gives
     * LegacyBulletinBoardChatInputAssem whatever the container switch says.
     */
    public final void invoke(UiSlotBuilder $this$uiSlotAssem) {
        Intrinsics.checkNotNullParameter($this$uiSlotAssem, "$this$uiSlotAssem");
        // The input assem variant depends on the input box UI and input container switches
        $this$uiSlotAssem.setAssemClass(Reflection.getOrCreateKotlinClass(
                InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled() ?
                        (NewInputContainerHolder.INSTANCE.isNewInputContainerEnabled() ?
                                BulletinBoardChatInputAssemV2.class :
                                BulletinBoardChatInputAssem.class) :
                        LegacyBulletinBoardChatInputAssem.class));
        $this$uiSlotAssem.slotId(ChatViewIds.inputSlot);
        // The bottom region pairs with MessageSlot's top region, so the input and title bar slots
        // sit at opposite edges.
        $this$uiSlotAssem.region(SlotRegion.Companion.bottom());
    }
}
