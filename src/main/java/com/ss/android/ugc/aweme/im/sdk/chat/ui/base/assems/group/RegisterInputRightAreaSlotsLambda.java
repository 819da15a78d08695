/*
 * Stateless singleton that LegacyGroupChatInputAssem uses for SLOT_INPUT_RIGHT_AREA. It adds items
 * in a fixed order that depends only on the mention setting, which is read at each invocation.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import kotlin.Unit;

import app.sticker.recommend.SuggestedEmojiAssem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import inputarea.InputConfigBuilder;

import im.settings.MentionStrategySettings;

import chat.mention.MentionButtonAssem;

import chatroom.emoji.EmojiButtonPanel;

final class RegisterInputRightAreaSlotsLambda extends Lambda implements
    Function1 {

  public static final RegisterInputRightAreaSlotsLambda INSTANCE = new RegisterInputRightAreaSlotsLambda();

  @Override
  public Object invoke(Object builder) {
    this.registerInputRightAreaSlots((InputConfigBuilder) builder);
    return Unit.INSTANCE;
  }

  public final void registerInputRightAreaSlots(InputConfigBuilder builder) {
    Intrinsics.checkNotNullParameter(builder, "$this$registerSlots");
    // With mention enabled the slot gets three entries: mention button, emoji button, then the
    // suggested-emoji spacer. With it disabled, only the last two are added.
    if (MentionStrategySettings.INSTANCE.isMentionEnabled()) {
      builder.addAssemItem(Reflection.getOrCreateKotlinClass(MentionButtonAssem.class));
    }

    builder.addAssemItem(Reflection.getOrCreateKotlinClass(EmojiButtonPanel.class));
    // Added as a spacer item rather than an assem item, and always last.
    builder.addSpacerItem(Reflection.getOrCreateKotlinClass(SuggestedEmojiAssem.class));
  }

  RegisterInputRightAreaSlotsLambda() {
    super(1);
  }

}
