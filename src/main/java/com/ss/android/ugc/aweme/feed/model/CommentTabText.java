/*
 * Gson-mapped holder for three strings (tab text, after-text and a comment id) with no behavior of
 * its own.
 */
package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

public final class CommentTabText implements Serializable {
    @com.google.gson.annotations.SerializedName("after_text")
    private String afterText;
    @com.google.gson.annotations.SerializedName("comment_id")
    private String commentId;
    @com.google.gson.annotations.SerializedName("tab_text")
    private String tabText;
}
