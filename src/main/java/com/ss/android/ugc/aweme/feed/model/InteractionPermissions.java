package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

public class InteractionPermissions implements Serializable {
    @q21.c_2("can_comment")
    private boolean canComment;
    @q21.c_2("can_forward")
    private boolean canForward;
    @q21.c_2("can_share")
    private boolean canShare;
    @q21.c_2("can_show_comment")
    private boolean canShowComment;

    /**
     * Every permission starts as true rather than Java's default false.
     */
    public InteractionPermissions() {
        this.canForward = true;
        this.canShare = true;
        this.canComment = true;
        this.canShowComment = true;
    }
}
