package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import q21.c_2;

public final class RepostTabSettings implements Serializable {

    /**
     * Both show flags are ints, while the all-visible flag is a boolean.
     */
    @c_2("show_repost_tab_other")
    private int showRepostTabOther;

    @c_2("show_repost_tab_self")
    private int showRepostTabSelf;

    @c_2("repost_tab_all_visible")
    private boolean repostTabAllVisible;
}
