package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import app.im.config.InputBoxUiOptHolder;
import app.im.config.NewInputContainerHolder;

import df2.a0_2;

import app.feed.callbacks.l_2;

import resources.ResourceIds;

import rf2.j0_2;
import rf2.o_2;
import rf2.q_2;

import store.SlotPlacement;
import store.UiSlotBuilder;

final class InputBoxSlot extends q_2 implements l_2 {
    public static final InputBoxSlot INSTANCE = new InputBoxSlot();

    InputBoxSlot() {
        super(1);
    }

    @Override
    public Object f(Object obj) {
        invoke((UiSlotBuilder) obj);
        return a0_2.a;
    }

    /**
     * Input box UI off always selects the legacy assem, whatever the container switch says. With
     * it on, the new container picks BulletinBoardChatroomInputAssem; otherwise
     * BulletinBoardChatInputAssem is used.
     */
    public final void invoke(UiSlotBuilder $this$uiSlotAssem) {
        o_2.i($this$uiSlotAssem, "$this$uiSlotAssem");
        // The input assem variant depends on the input box UI and input container switches
        $this$uiSlotAssem.setAssemClass(j0_2.b(
                InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled() ?
                        (NewInputContainerHolder.INSTANCE.isNewInputContainerEnabled() ?
                                BulletinBoardChatroomInputAssem.class :
                                BulletinBoardChatInputAssem.class) :
                        LegacyBulletinBoardChatInputAssem.class));
        $this$uiSlotAssem.setViewId(ResourceIds.input_box);
        // End placement pairs with the start placement that MessageSlot gives the message list.
        $this$uiSlotAssem.setPlacement(SlotPlacement.Companion.end());
    }
}
