/*
 * Stateless singleton that fills the panel slot of both group chat input assems with a single
 * spacer item for DummyPanel.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import chat.panel.DummyPanel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import inputarea.InputConfigBuilder;

final class RegisterPanelSlotsLambda extends Lambda implements Function1 {

  public static final RegisterPanelSlotsLambda INSTANCE = new RegisterPanelSlotsLambda();

  @Override
  public Object invoke(Object builder) {
    this.registerPanelSlots((InputConfigBuilder) builder);
    return Unit.INSTANCE;
  }

  public final void registerPanelSlots(InputConfigBuilder builder) {
    // Registered as a spacer item rather than an assem item, the same way the suggested-emoji
    // entry is added in the right-area builders.
    builder.addSpacerItem(Reflection.getOrCreateKotlinClass(DummyPanel.class));
  }

  RegisterPanelSlotsLambda() {
    super(1);
  }

}
