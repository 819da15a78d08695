package com.ss.android.ugc.aweme.im.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * The group that an invite card shows: its avatar and its name.
 */
public final class InviteGroupInfo {
    @SerializedName("avatar_url")
    private final String avatarUrl;

    @SerializedName("name")
    private final String name;

    public InviteGroupInfo(String avatarUrl, String name) {
        this.avatarUrl = avatarUrl;
        this.name = name;
    }

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    public final String getName() {
        return name;
    }
}
