/*
 * Sets up the bulletin board's chat input. prepareSlots binds one configuration lambda to each of
 * five InputSlot positions. setupInputArea then applies BannerViewStyles helpers to the panel
 * background, the input container and the two right-hand slot views.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import android.view.View;

import app.chat.input.BannerViewStyles;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.BaseChatInputAssem;

import java.util.LinkedHashMap;
import java.util.Map;

import inputarea.InputSlotsKt;
import inputarea.InputSlot;

/**
 * Chat input for the bulletin board. It fills five slot types, each through its own singleton
 * registrar lambda (the legacy bulletin input's slot lambdas).
 */
public final class BulletinBoardChatInputAssemV2 extends BaseChatInputAssem {

    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Each addSlotConfig call pairs one InputSlot constant with a singleton lambda object, so
     * every slot here gets its items from exactly one lambda.
     */
    @Override
    public void prepareSlots() {
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_PANEL, LegacyPanelSlot.INSTANCE);
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_INPUT_FIELD, LegacyInputFieldSlot.INSTANCE);
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_REPLY_LAYOUT, LegacyReplyLayoutSlot.INSTANCE);
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_RIGHT_AREA, LegacyRightAreaSlot.INSTANCE);
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_INPUT_RIGHT_AREA, LegacyInputRightAreaSlot.INSTANCE);
    }

    /**
     * Styles four targets in turn: the assem's panel, the input container, the right area and the
     * input right area, each through the slot view getters inherited from BaseChatInputAssem.
     */
    @Override
    public void setupInputArea() {
        BannerViewStyles.applyPanelBackground(this);
        BannerViewStyles.showAsRoundedCard(this, getInputContainerSlotView());
        BannerViewStyles.showWithCompactMargins(this, getRightAreaSlotView());
        BannerViewStyles.showWithWideMargins(this, getInputRightAreaSlotView());
    }
}
