package com.ss.android.ugc.aweme.im.common.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A group invite card's details as the server answers them: its error code (0 = the card was
 * found) and the group it invites to (im.invite.GroupInviteState holds it as the page's details).
 */
@Keep
public class InviteCardDetailInnerResponse {
    @SerializedName("error_code")
    public int error_code;

    @SerializedName("group")
    public GroupInfo group;

    @Override
    public String toString() {
        return "InviteCardDetailInnerResponse(error_code=" + error_code + ", group=" + group + ")";
    }
}
