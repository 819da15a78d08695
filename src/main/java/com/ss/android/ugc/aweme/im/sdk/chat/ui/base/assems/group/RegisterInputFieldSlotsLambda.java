/*
 * Stateless singleton slot builder that adds IMInputEditTextAssem as the only item of the input
 * field slot. Both group chat input assems register it for SLOT_INPUT_FIELD.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext.IMInputEditTextAssem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import inputarea.InputConfigBuilder;

final class RegisterInputFieldSlotsLambda extends Lambda implements Function1 {

  public static final RegisterInputFieldSlotsLambda INSTANCE = new RegisterInputFieldSlotsLambda();

  @Override
  public Object invoke(Object builder) {
    this.registerInputFieldSlots((InputConfigBuilder) builder);
    return Unit.INSTANCE;
  }

  public final void registerInputFieldSlots(InputConfigBuilder builder) {
    // A null builder fails fast here, before any item is added.
    Intrinsics.checkNotNullParameter(builder, "$this$registerSlots");
    builder.addAssemItem(Reflection.getOrCreateKotlinClass(IMInputEditTextAssem.class));
  }

  RegisterInputFieldSlotsLambda() {
    super(1);
  }

}
