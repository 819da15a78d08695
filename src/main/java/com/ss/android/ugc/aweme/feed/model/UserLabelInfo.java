/*
 * Holds a user label's count, label text, nickname, showType, type, user id and tab label text,
 * mapped from JSON by Gson. Only nickname, labelInfo, count and userId have accessors; the other
 * three fields are package-private and reachable only from code in this package. Without an equals
 * override, instances compare by identity.
 */
package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

public class UserLabelInfo implements Serializable {
    @com.google.gson.annotations.SerializedName("count")
    int count;
    @com.google.gson.annotations.SerializedName("label_info")
    String labelInfo;
    @com.google.gson.annotations.SerializedName("nickname")
    String nickname;
    @com.google.gson.annotations.SerializedName("show_type")
    int showType;
    @com.google.gson.annotations.SerializedName("type")
    int type;
    @com.google.gson.annotations.SerializedName("user_id")
    String userId;
    @com.google.gson.annotations.SerializedName("tab_label_info")
    String tabLabelInfo;

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLabelInfo() {
        return this.labelInfo;
    }

    public void setLabelInfo(String labelInfo) {
        this.labelInfo = labelInfo;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Returns this so calls can chain, unlike the other setters here, which return void.
     */
    public UserLabelInfo setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
