package com.ss.android.ugc.aweme.im.contacts.impl.model;

import java.io.Serializable;

/** Whether a user's content may be shared to them: their share status (null when not told). */
public class SharePermission implements Serializable {

    private Integer userShareStatus;

    public SharePermission(Integer userShareStatus) {
        this.userShareStatus = userShareStatus;
    }

    public Integer getUserShareStatus() {
        return userShareStatus;
    }
}
