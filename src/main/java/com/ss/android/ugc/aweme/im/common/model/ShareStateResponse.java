/*
 * Response that adds a share_user array to the BaseResponse fields. Each ShareUser entry carries
 * user ids, share and follow status codes and a nested ExperimentVersion, all filled by Gson.
 */
package com.ss.android.ugc.aweme.im.common.model;

import androidx.annotation.Keep;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

import java.io.Serializable;

@Keep
public final class ShareStateResponse extends BaseResponse {
    /**
     * Array field that stays null when the JSON has no share_user key.
     */
    @com.google.gson.annotations.SerializedName("share_user")
    private ShareUser[] shareUsers;

    public final ShareUser[] getShareUsers() {
        return this.shareUsers;
    }

    public final void setShareUsers(ShareUser[] shareUserArr) {
        this.shareUsers = shareUserArr;
    }

    /**
     * Per-user entry with ids as strings and two status codes. It declares no accessors here.
     */
    public static final class ShareUser implements Serializable {
        @com.google.gson.annotations.SerializedName("user_id")
        private String userId;
        @com.google.gson.annotations.SerializedName("sec_user_id")
        private String secUserId;
        /**
         * Primitive int, so a missing key reads as 0.
         */
        @com.google.gson.annotations.SerializedName("share_status")
        private int shareStatus;
        @com.google.gson.annotations.SerializedName("follow_status")
        private int followStatus;
        @com.google.gson.annotations.SerializedName("experiment_version")
        private ExperimentVersion experimentVersion;
    }

    /**
     * Holds one string. Its JSON key differs from the field name, and the SerializedName value
     * alone decides which key Gson reads.
     */
    public static final class ExperimentVersion implements Serializable {
        @com.google.gson.annotations.SerializedName("internal_share_holdout_receiver_receiver_side")
        private String internalShareHoldoutReceiverSide;
    }
}
