package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

/**
 * type, showType and tabLabelInfo have no accessors here and are reachable only within the
 * package.
 */
public class UserLabelInfo implements Serializable {
    @q21.c_2("count")
    int count;
    @q21.c_2("label_info")
    String labelInfo;
    @q21.c_2("nickname")
    String nickname;
    @q21.c_2("show_type")
    int showType;
    @q21.c_2("type")
    int type;
    @q21.c_2("user_id")
    String userId;
    @q21.c_2("tab_label_info")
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
     * Unlike the other setters, this one returns this, so calls can be chained.
     */
    public UserLabelInfo setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
