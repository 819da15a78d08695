/*
 * Singleton identity mapping for fragment state, passed as the state transform when the
 * input-panel view model is bound lazily.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.ability;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;


public final class IdentityLambda extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {
   public static final IdentityLambda INSTANCE = new IdentityLambda();

   public IdentityLambda() {
      super(1);
   }

   @Override
   public final AssemFragmentState invoke(AssemFragmentState state) {
      // A null state throws here; otherwise the same object is returned unchanged.
      Intrinsics.checkNotNullParameter(state, "$this$null");
      return state;
   }
}
