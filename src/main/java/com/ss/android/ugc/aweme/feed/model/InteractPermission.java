package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** What others may do with a post: the permission's status (0: allowed) and the toast that tells why not. */
public class InteractPermission implements Serializable {
    @SerializedName("permission")
    private Permission permission;

    public Permission getPermission() {
        return permission;
    }

    public static class Permission implements Serializable {
        @SerializedName("status")
        private Integer status;
        @SerializedName("toast")
        private String toast;

        public Integer getStatus() {
            return status;
        }

        public String getToast() {
            return toast;
        }
    }
}
