/*
 * Model for a group's member list: it starts from a default-constructed state and, once prepared,
 * asks the shared member manager to load the members for groupId.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.group.member;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;

import app.group.member.state.GroupMemberState;

public final class GroupMemberListVM extends AssemViewModel<GroupMemberState> {
    private String groupId;

    @Override
    protected GroupMemberState defaultState() {
        return new GroupMemberState();
    }

    @Override
    protected void onPrepared() {
        GroupUtilCenter.getMemberManager().loadMembers(groupId);
    }
}
