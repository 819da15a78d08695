package com.ss.android.ugc.aweme.setting.serverpush.model;

import com.google.gson.annotations.SerializedName;

/** The texts of a push setting row: its name (identity), the line under it (title) and a badge text. */
public final class PushCell {
    @SerializedName("identity")
    private String identity;

    @SerializedName("title")
    private String title;

    @SerializedName("badge")
    private String badgeInfo;

    public final String getIdentity() {
        return identity != null ? identity : "";
    }

    public final String getTitle() {
        return title;
    }

    public final boolean hasBadge() {
        return badgeInfo != null && !badgeInfo.isEmpty();
    }

    public final String getBadgeInfo() {
        return badgeInfo;
    }
}
