/*
 * Implements GroupChatProtocol by keeping the group chat view model, typed on GroupLeaveState,
 * that is passed in at construction.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem.BaseGroupChatVM;

import kotlin.jvm.internal.Intrinsics;

import im.groupchat.GroupLeaveState;

public final class GroupChatProtocolImpl implements GroupChatProtocol {

  public GroupChatProtocolImpl(BaseGroupChatVM<GroupLeaveState> baseGroupChatVM) {
    // A null view model fails here at construction rather than later.
    Intrinsics.checkNotNullParameter(baseGroupChatVM, "baseGroupChatVM");
    this.chatVM = baseGroupChatVM;
  }

  private final BaseGroupChatVM<GroupLeaveState> chatVM;

}
