/*
 * Identity mapping over AssemFragmentState, handed to assemViewModels when BaseGroupChatAssem
 * creates its view model; it returns its argument unchanged, and a null argument throws. One
 * shared INSTANCE serves every assem, since it holds no state.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;

public final class BaseGroupChatAssem$IdentityFunction extends Lambda
    implements Function1 {
  public static final BaseGroupChatAssem$IdentityFunction INSTANCE =
      new BaseGroupChatAssem$IdentityFunction();

  public BaseGroupChatAssem$IdentityFunction() {
    super(1);
  }

  @Override
  public Object invoke(Object object) {
    return invoke((AssemFragmentState) object);
  }

  public final AssemFragmentState invoke(AssemFragmentState assemFragmentState) {
    Intrinsics.checkNotNullParameter(assemFragmentState, "$this$null");
    return assemFragmentState;
  }
}
