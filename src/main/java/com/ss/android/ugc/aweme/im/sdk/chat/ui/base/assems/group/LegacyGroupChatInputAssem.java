/*
 * Configures the older group chat input bar with five slots, each filled by a shared singleton
 * lambda, so registering them changes nothing on the assembler. After view creation it binds
 * mention and, when enabled, the draft default type. setupInputArea then styles the container and
 * both right-area slot views.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import android.view.View;

import app.assembly.ChatAssemblerExtensionsKt;

import app.im.config.DraftBehaviorHolder;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.BaseChatInputAssem;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext.ChatRoomMentionInputAbilityKt;

import java.util.LinkedHashMap;
import java.util.Map;

import app.chat.input.BannerViewStyles;

import inputarea.InputSlot;
import inputarea.InputSlotsKt;

public final class LegacyGroupChatInputAssem extends BaseChatInputAssem {
  public Map<Integer, View> viewMap = new LinkedHashMap<>();

  @Override
  public void prepareSlots() {
    InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_PANEL, RegisterPanelSlotsLambda.INSTANCE);
    InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_INPUT_FIELD, RegisterInputFieldSlotsLambda.INSTANCE);
    InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_REPLY_LAYOUT, RegisterReplyLayoutSlotsLambda.INSTANCE);
    // Here the send button lives in its own SLOT_RIGHT_AREA, separate from SLOT_INPUT_RIGHT_AREA,
    // which holds the mention, emoji and suggested-emoji items.
    InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_RIGHT_AREA, RegisterRightAreaSlotsLambda.INSTANCE);
    InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_INPUT_RIGHT_AREA,
        RegisterInputRightAreaSlotsLambda.INSTANCE);
  }

  @Override
  public void onViewCreated(View view) {
    super.onViewCreated(view);
    ChatRoomMentionInputAbilityKt.bindMentionAbility(this);
    if (DraftBehaviorHolder.INSTANCE.isDraftEnabled()) {
      ChatAssemblerExtensionsKt.bindDefaultType(this);
    }
  }

  public LegacyGroupChatInputAssem() {
  }

  /**
   * Setup the input area styling and layout configuration.
   */
  @Override
  public void setupInputArea() {
    BannerViewStyles.applyPanelBackground(this);
    // Each styling call receives this assem and one slot view. The two right-area views get
    // compact and wide margins respectively.
    BannerViewStyles.showAsRoundedCard(this, getInputContainerSlotView());
    BannerViewStyles.showWithCompactMargins(this, getRightAreaSlotView());
    BannerViewStyles.showWithWideMargins(this, getInputRightAreaSlotView());
  }


}
