/*
 * Identity state reducer that returns the given AssemFragmentState unchanged and rejects null with
 * an exception. ChatRoomPanelAssemV2 passes its shared INSTANCE as the argument reducer when
 * building the MessageReplyVM lazy.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.panel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.subscribe.AssemFragmentState;

public final class MessageReplyIdentity extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {
   public static final MessageReplyIdentity INSTANCE = new MessageReplyIdentity();

   public MessageReplyIdentity() {
      super(1);
   }

   @Override
   public final AssemFragmentState invoke(AssemFragmentState state) {
      Intrinsics.checkNotNullParameter(state, "$this$null");
      return state;
   }
}
