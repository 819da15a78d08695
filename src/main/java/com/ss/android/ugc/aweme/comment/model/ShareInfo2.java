package com.ss.android.ugc.aweme.comment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Share data for a comment under "share_info": title, description, URL and an access-control
 * block.
 */
public final class ShareInfo2 implements Serializable {
    @SerializedName("title")
    private String shareTitle;
    @SerializedName("desc")
    private String shareDesc;
    @SerializedName("url")
    private String shareUrl;
    @SerializedName("acl")
    private AccessControl accessControl;
}
