/*
 * Supplies the view model's starting state for the group chat input, an InputViewState built from
 * 0.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import com.bytedance.assem.arch.viewModel.AssemViewModel;

import im.groupchat.InputViewState;

public final class GroupChatInputVM extends AssemViewModel<InputViewState> {

  @Override
  protected InputViewState defaultState() {
    return new InputViewState(0);
  }

}
