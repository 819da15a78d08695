package com.ss.android.ugc.aweme.profile.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Account-wide permissions of a user; the follow toast type tells which ban notice a follow shows. */
public class GeneralPermission implements Serializable {
    @SerializedName("follow_toast_type")
    private int followToastType;

    public int getFollowToastType() {
        return followToastType;
    }

    public void setFollowToastType(int followToastType) {
        this.followToastType = followToastType;
    }
}
