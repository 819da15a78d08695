/*
 * Two integer repost-tab settings, one for other users and one for self, plus a visibility flag;
 * all are primitives that default to 0 or false.
 */
package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class RepostTabSettings implements Serializable {

    @SerializedName("show_repost_tab_other")
    private int showRepostTabOther;

    @SerializedName("show_repost_tab_self")
    private int showRepostTabSelf;

    @SerializedName("repost_tab_all_visible")
    private boolean repostTabAllVisible;
}
