/*
 * Configures the group chat input bar by registering one builder function per input slot, then
 * binds mention and optional draft behavior once the view exists, and styles the container and
 * right-area views. The right-area builder is the only one that branches at runtime: it reads the
 * sticker-reverse and mention settings each time it runs. While building that slot it also
 * triggers hierarchy-data assembly and send-button toggle binding.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import android.view.View;

import app.assembly.ChatAssemblerExtensionsKt;

import app.im.config.DraftBehaviorHolder;
import app.im.config.StickerReverse;

import resources.ResourceIds;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.BaseChatInputAssem;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext.ChatRoomMentionInputAbilityKt;

import kotlin.Unit;

import app.sticker.recommend.SuggestedEmojiAssem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import store.CellConfig;

import assem.vm.AssemblyKt;

import app.chat.input.BannerViewStyles;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import im.ui.ViewLayoutKt;

import inputarea.InputConfigBuilder;
import inputarea.InputSlot;
import inputarea.InputSlotsKt;

import im.settings.MentionStrategySettings;

import chat.mention.MentionButtonAssem;

import inputbar.ContainerFragment;
import inputbar.SendButtonViewUtils;

import kotlin.reflect.KClass;

import chatroom.emoji.EmojiButtonPanel;

import im.sendbutton.ChatroomLegacySendBtn;

public final class GroupChatInputAssem extends BaseChatInputAssem {
  public Map<Integer, View> viewMap = new LinkedHashMap<>();

  @Override
  public void prepareSlots() {
    // Panel, input field and reply layout reuse shared singleton lambdas. The right area gets a
    // new inner instance because it needs this assem as its outer reference.
    InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_PANEL, RegisterPanelSlotsLambda.INSTANCE);
    InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_INPUT_FIELD, RegisterInputFieldSlotsLambda.INSTANCE);
    InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_REPLY_LAYOUT, RegisterReplyLayoutSlotsLambda.INSTANCE);
    InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_INPUT_RIGHT_AREA,
        new RegisterRightAreaSlots());

  }

  @Override
  public void onViewCreated(View view) {
    super.onViewCreated(view);
    // Runs after the base setup in super.onViewCreated. The draft default type is bound only if
    // the draft setting is enabled at view creation time.
    ChatRoomMentionInputAbilityKt.bindMentionAbility(this);
    if (DraftBehaviorHolder.INSTANCE.isDraftEnabled()) {
      ChatAssemblerExtensionsKt.bindDefaultType(this);
    }
  }

/**
 * Setup input view area.
 */
  @Override
  public void setupInputArea() {
    BannerViewStyles.applyPanelBackground(this);
    ViewLayoutKt.showRoundedBackgroundPanel(getInputContainerSlotView());
    ViewLayoutKt.showPanelCompact(getInputRightAreaSlotView());
    ViewLayoutKt.showPanelSimple(getInputRightAreaSlotView());
  }

  private final class RegisterRightAreaSlots extends Lambda implements
      Function1 {

    @Override
    public Object invoke(Object builder) {
      this.registerInputRightAreaSlots((InputConfigBuilder) builder);
      return Unit.INSTANCE;
    }

    public final void registerInputRightAreaSlots(InputConfigBuilder builder){

      // The emoji button is added only when sticker reverse is off, and then it is registered
      // ahead of the container.
      if (!StickerReverse.instance.isStickerReverseEnabled()) {
        builder.addAssemItem(Reflection.getOrCreateKotlinClass(EmojiButtonPanel.class));
      }
      KClass containerClass = Reflection.getOrCreateKotlinClass(ContainerFragment.class);
      List slotItems = new ArrayList();

      // Computed before assembling so the send-button toggle gets the inverse of the mention
      // setting. For example, with mention enabled this is false, and the mention cell is also
      // added below.
      boolean mentionDisabled = !MentionStrategySettings.INSTANCE.isMentionEnabled();
      AssemblyKt.assemble(GroupChatInputAssem.this, new AssembleRightAreaLambda(GroupChatInputAssem.this));
      SendButtonViewUtils.bindToggleSendButton(GroupChatInputAssem.this, mentionDisabled);
      // Cells go into slotItems in order: the mention cell when enabled, then the send button.
      // With mention on, the container holds two cells; with it off, only the send cell.
      if (MentionStrategySettings.INSTANCE.isMentionEnabled()) {
        CellConfig mentionItem = new CellConfig();
        mentionItem.setAssemClass(Reflection.getOrCreateKotlinClass(MentionButtonAssem.class));
        mentionItem.setIconRes(ResourceIds.INPUT_BUTTON_CONTAINER);
        slotItems.add(mentionItem);
      }
      CellConfig sendItem = new CellConfig();
      sendItem.setAssemClass(Reflection.getOrCreateKotlinClass(ChatroomLegacySendBtn.class));
      sendItem.setIconRes(ResourceIds.INPUT_BUTTON_CONTAINER);
      slotItems.add(sendItem);
      Unit unit = Unit.INSTANCE;
      // The container is registered only after its child list is complete, and the suggested-emoji
      // spacer is added after it as the last item.
      builder.addAssemWithChildren(containerClass, slotItems);
      builder.addSpacerItem(Reflection.getOrCreateKotlinClass(SuggestedEmojiAssem.class));
    }

    RegisterRightAreaSlots()
    {
      super(1);
    }
  }
}
