/*
 * Stateless singleton that registers SendButtonAssem as the only item of the right-area slot. Only
 * LegacyGroupChatInputAssem uses it; GroupChatInputAssem instead puts its send button inside a
 * container in the input right area.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import inputarea.InputConfigBuilder;

import sendbutton.SendButtonAssem;

final class RegisterRightAreaSlotsLambda extends Lambda implements Function1 {

  public static final RegisterRightAreaSlotsLambda INSTANCE = new RegisterRightAreaSlotsLambda();

  @Override
  public Object invoke(Object builder) {
    this.registerRightAreaSlots((InputConfigBuilder) builder);
    return Unit.INSTANCE;
  }

  public final void registerRightAreaSlots(InputConfigBuilder builder) {
    // A null builder fails here, before the send button is added.
    Intrinsics.checkNotNullParameter(builder, "$this$registerSlots");
    builder.addAssemItem(Reflection.getOrCreateKotlinClass(SendButtonAssem.class));
  }

  RegisterRightAreaSlotsLambda() {
    super(1);
  }

}
