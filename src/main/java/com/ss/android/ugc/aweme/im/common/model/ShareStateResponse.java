package com.ss.android.ugc.aweme.im.common.model;

import androidx.annotation.Keep;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

import java.io.Serializable;

@Keep
public final class ShareStateResponse extends BaseResponse {
    /**
     * May be null, since no default array is created. The getter hands back the stored array
     * itself.
     */
    @q21.c_2("share_user")
    private ShareUser[] shareUsers;

    public final ShareUser[] getShareUsers() {
        return this.shareUsers;
    }

    public final void setShareUsers(ShareUser[] shareUserArr) {
        this.shareUsers = shareUserArr;
    }

    /**
     * One entry per shared user. share_status and follow_status are raw integers with no enum
     * mapping in this class.
     */
    public static final class ShareUser implements Serializable {
        @q21.c_2("user_id")
        private String userId;
        @q21.c_2("sec_user_id")
        private String secUserId;
        @q21.c_2("share_status")
        private int shareStatus;
        @q21.c_2("follow_status")
        private int followStatus;
        @q21.c_2("experiment_version")
        private ExperimentVersion experimentVersion;
    }

    public static final class ExperimentVersion implements Serializable {
        @q21.c_2("internal_share_holdout_receiver_receiver_side")
        private String internalShareHoldoutReceiverSide;
    }
}
