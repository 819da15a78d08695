package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import android.view.View;

import binding.ChatInputBinder;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.BaseChatInputAssem;

import java.util.LinkedHashMap;
import java.util.Map;

import slot.SlotRegistration;
import slot.SlotType;

/**
 * Chat input for the bulletin board. It fills five slot types, each through its own singleton
 * registrar lambda.
 */
public final class BulletinBoardChatInputAssemV2 extends BaseChatInputAssem {

    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void initSlots() {
        SlotRegistration.registerSlots(this, SlotType.SLOT_PANEL, SlotPanelRegistrar.INSTANCE);
        SlotRegistration.registerSlots(this, SlotType.SLOT_EDIT_TEXT, SlotEditTextRegistrar.INSTANCE);
        SlotRegistration.registerSlots(this, SlotType.SLOT_REPLY_LAYOUT, SlotReplyLayoutRegistrar.INSTANCE);
        SlotRegistration.registerSlots(this, SlotType.SLOT_RIGHT_AREA, SlotRightAreaRegistrar.INSTANCE);
        SlotRegistration.registerSlots(this, SlotType.SLOT_INPUT_RIGHT_AREA, SlotInputRightAreaRegistrar.INSTANCE);
    }

    @Override
    public void setupAssem() {
        // The base binding runs first, then the input, panel and edit views are bound to it.
        ChatInputBinder.bindBase(this);
        ChatInputBinder.bindInputView(this, getInputView());
        ChatInputBinder.bindPanelView(this, getPanelView());
        ChatInputBinder.bindEditView(this, getEditView());
    }
}
