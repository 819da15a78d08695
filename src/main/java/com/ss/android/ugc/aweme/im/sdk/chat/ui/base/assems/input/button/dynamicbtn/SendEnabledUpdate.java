/*
 * A setState reducer used by ToggleSendButtonViewModel.setSendEnabled: it replaces the current
 * state with a copy that carries the captured send-enabled flag.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.button.dynamicbtn;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import inputbar.ToggleSendBtnVMState;


final class SendEnabledUpdate extends Lambda<ToggleSendBtnVMState> implements Function1<ToggleSendBtnVMState, ToggleSendBtnVMState> {
   final boolean enabled;

   @Override
   public final ToggleSendBtnVMState invoke(ToggleSendBtnVMState $this$setState) {
      // Builds a new state instead of changing the old one.
      return $this$setState.copy(this.enabled);
   }

   SendEnabledUpdate(boolean enabled) {
      super(1);
      this.enabled = enabled;
   }
}
