package com.ss.android.ugc.aweme.im.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * A group's invite info as the group share sheet loads it: the group the invite is for, when the
 * invite expires (seconds since the epoch) and, when it could not be had, the invite error.
 */
public final class GroupInviteInfo {
    @SerializedName("group_info")
    private final InviteGroupInfo groupInfo;

    @SerializedName("expire_time")
    private final Long expireTime;

    @SerializedName("invite_error")
    private final InviteError inviteError;

    public GroupInviteInfo(InviteGroupInfo groupInfo, Long expireTime, InviteError inviteError) {
        this.groupInfo = groupInfo;
        this.expireTime = expireTime;
        this.inviteError = inviteError;
    }

    public final InviteGroupInfo getGroupInfo() {
        return groupInfo;
    }

    public final Long getExpireTime() {
        return expireTime;
    }

    public final InviteError getInviteError() {
        return inviteError;
    }
}
