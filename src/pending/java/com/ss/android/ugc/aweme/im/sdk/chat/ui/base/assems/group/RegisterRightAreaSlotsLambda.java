package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import kotlin.Unit;

import app.feed.callbacks.OneArgFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import inputarea.InputConfigBuilder;

import im.sendbutton.SendButtonAssem;

/**
 * Used only by the legacy assem. It always adds a plain SendButtonAssem, with no mention-dependent
 * toggle.
 */
final class RegisterRightAreaSlotsLambda extends Lambda implements OneArgFunction {

  public static final RegisterRightAreaSlotsLambda INSTANCE = new RegisterRightAreaSlotsLambda();

  @Override
  public Object invoke2(Object builder) {
    this.registerRightAreaSlots((InputConfigBuilder) builder);
    return Unit.INSTANCE;
  }

  public final void registerRightAreaSlots(InputConfigBuilder builder) {
    Intrinsics.checkNotNullParameter(builder, "$this$registerSlots");
    builder.addAssemItem(Reflection.getOrCreateKotlinClass(SendButtonAssem.class));
  }

  RegisterRightAreaSlotsLambda() {
    super(1);
  }

}
