/*
 * Holds whether the send button is enabled. The constructor flag seeds the first state, and
 * setSendEnabled later replaces that state through a SendEnabledUpdate reducer. The nested Factory
 * lets a ViewModelProvider build the model with a chosen starting flag.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.button.dynamicbtn;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.assem.arch.viewModel.AssemViewModel;

import inputbar.ToggleSendBtnVMState;

public final class ToggleSendButtonViewModel extends AssemViewModel<ToggleSendBtnVMState> {
   private final boolean enabled;

   public ToggleSendButtonViewModel(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   protected ToggleSendBtnVMState defaultState() {
      // Gives only the first state; later changes go through setState.
      return new ToggleSendBtnVMState(this.enabled);
   }

   public final void setSendEnabled(boolean enabled) {
      this.setState(new SendEnabledUpdate(enabled));
   }

   public static final class Factory implements ViewModelProvider.Factory {
      private final boolean enabled;

      public Factory(boolean enabled) {
         this.enabled = enabled;
      }

      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
         // modelClass is not consulted; every call builds a ToggleSendButtonViewModel from the
         // factory's flag.
         return (T)(new ToggleSendButtonViewModel(this.enabled));
      }
   }
}
