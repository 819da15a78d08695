/*
 * Identity state reducer that returns the given AssemFragmentState unchanged and rejects null with
 * an exception. Its shared INSTANCE is passed to assemViewModels for ChatRoomInputVM in
 * ChatRoomPanelAssemV2.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.panel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.subscribe.AssemFragmentState;

public final class InputVMIdentity extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {
   public static final InputVMIdentity INSTANCE = new InputVMIdentity();

   public InputVMIdentity() {
      super(1);
   }

   @Override
   public final AssemFragmentState invoke(AssemFragmentState state) {
      Intrinsics.checkNotNullParameter(state, "$this$null");
      return state;
   }
}
