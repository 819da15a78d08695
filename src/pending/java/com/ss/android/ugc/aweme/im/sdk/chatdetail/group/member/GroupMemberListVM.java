package com.ss.android.ugc.aweme.im.sdk.chatdetail.group.member;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;

import app.group.member.state.GroupMemberState;
import app.groupchat.GroupMemberManager;

public final class GroupMemberListVM extends AssemViewModel<GroupMemberState> {
    private String groupId;

    @Override
    protected GroupMemberState Z1() {
        // Mask 31 is 2^5 - 1, so all five fields take their defaults.
        return new GroupMemberState(0, null, null, null, null, 31, null);
    }

    @Override
    protected void s2() {
        // Mask 28 (bits 2 to 4) defaults the last three arguments. groupId and the explicit null
        // are passed as given.
        GroupMemberManager.loadMembers$default(GroupUtilCenter.companion.getMemberManager(), groupId, null, null, null, null, 28, null);
    }
}
