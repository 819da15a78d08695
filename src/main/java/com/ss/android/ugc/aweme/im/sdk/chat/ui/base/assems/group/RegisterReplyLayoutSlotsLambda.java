/*
 * Stateless singleton that registers ReplyLayoutAssem as the single item of the reply layout slot.
 * Both group chat input assems use it for SLOT_REPLY_LAYOUT.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import kotlin.Unit;

import reply.ReplyLayoutAssem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import inputarea.InputConfigBuilder;

final class RegisterReplyLayoutSlotsLambda extends Lambda implements
    Function1 {

  public static final RegisterReplyLayoutSlotsLambda INSTANCE = new RegisterReplyLayoutSlotsLambda();

  @Override
  public Object invoke(Object builder) {
    this.registerReplyLayoutSlots((InputConfigBuilder) builder);
    return Unit.INSTANCE;
  }

  public final void registerReplyLayoutSlots(InputConfigBuilder builder) {
    // A null builder fails here, before the reply layout item is added.
    Intrinsics.checkNotNullParameter(builder, "$this$registerSlots");
    builder.addAssemItem(Reflection.getOrCreateKotlinClass(ReplyLayoutAssem.class));
  }

  RegisterReplyLayoutSlotsLambda() {
    super(1);
  }

}
