/*
 * Holds four interaction permission flags mapped from JSON by Gson.
 */
package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

public class InteractionPermissions implements Serializable {
    @com.google.gson.annotations.SerializedName("can_comment")
    private boolean canComment;
    @com.google.gson.annotations.SerializedName("can_forward")
    private boolean canForward;
    @com.google.gson.annotations.SerializedName("can_share")
    private boolean canShare;
    @com.google.gson.annotations.SerializedName("can_show_comment")
    private boolean canShowComment;

    /**
     * Starts every flag at true, so when Gson builds the object through this constructor, a key
     * missing from the JSON leaves that permission allowed rather than false.
     */
    public InteractionPermissions() {
        this.canForward = true;
        this.canShare = true;
        this.canComment = true;
        this.canShowComment = true;
    }
}
