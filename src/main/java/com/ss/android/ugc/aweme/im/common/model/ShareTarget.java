package com.ss.android.ugc.aweme.im.common.model;

/** The user a message is shown as coming from when it is quoted. */
public final class ShareTarget {
    private final String userId;

    public ShareTarget(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
