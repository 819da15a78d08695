/*
 * Sets up the group chat input. registerChatInputSlots binds five slots to callbacks that add the
 * panel spacer, edit text, reply layout, send button and input right-area assems. setUpPanels
 * initializes the panel state and then binds the base class's panel container, panel switch and
 * input bar.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import android.view.View;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.BaseChatInputAssem;

import inputsetup.ChatInputSetup;

import java.util.LinkedHashMap;
import java.util.Map;

import slots.ChatInputSlot;
import slots.SlotRegistry;

/**
 * Group chat input: registers the input slots and sets up the input panels.
 */
public final class GroupChatInputAssemV2 extends BaseChatInputAssem {

    public Map<Integer, View> viewCache = new LinkedHashMap();



    @Override
    public void registerChatInputSlots() {
        // Each callback is a stateless shared INSTANCE, so registering creates no new callback
        // objects.
        SlotRegistry.registerSlots(this, ChatInputSlot.SLOT_PANEL, PanelSlotRegistrar.INSTANCE);
        SlotRegistry.registerSlots(this, ChatInputSlot.SLOT_EDIT_TEXT, EditTextSlotRegistrar.INSTANCE);
        SlotRegistry.registerSlots(this, ChatInputSlot.SLOT_REPLY_LAYOUT, ReplyLayoutSlotRegistrar.INSTANCE);
        SlotRegistry.registerSlots(this, ChatInputSlot.SLOT_RIGHT_AREA, RightAreaSlotRegistrar.INSTANCE);
        SlotRegistry.registerSlots(this, ChatInputSlot.SLOT_INPUT_RIGHT_AREA, InputRightAreaSlotRegistrar.INSTANCE);
    }

    public GroupChatInputAssemV2() {

    }

    @Override
    public void setUpPanels() {
        // initPanelState runs ahead of the three bind calls.
        ChatInputSetup.initPanelState(this);
        ChatInputSetup.bindPanelContainer(this, getPanelContainer());
        ChatInputSetup.bindPanelSwitch(this, getPanelSwitchView());
        ChatInputSetup.bindInputBar(this, getInputBar());
    }

}
