package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

/**
 * Has no equals or hashCode, so two instances are equal only when identical.
 */
public final class CommentTabText implements Serializable {
    @q21.c_2("after_text")
    private String afterText;
    @q21.c_2("comment_id")
    private String commentId;
    @q21.c_2("tab_text")
    private String tabText;
}
