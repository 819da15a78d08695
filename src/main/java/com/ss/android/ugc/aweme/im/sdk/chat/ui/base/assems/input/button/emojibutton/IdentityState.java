/*
 * An identity function on AssemFragmentState, shared as a singleton and passed to assemViewModels
 * by the emoji button; invoke returns its argument unchanged.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.button.emojibutton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


import app.subscribe.AssemFragmentState;

public final class IdentityState extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {
   public static final IdentityState INSTANCE = new IdentityState();

   @Override
   public final AssemFragmentState invoke(AssemFragmentState $this$null) {
      return $this$null;
   }

   public IdentityState() {
      // Arity 1 for the Kotlin Lambda base.
      super(1);
   }
}
