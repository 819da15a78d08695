/*
 * Gson-mapped pair of untyped lists, edit hints and comment eggs, with package-private fields and
 * only a debug string.
 */
package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;
import java.util.List;

public class ItemCommentEggGroup implements Serializable {
    @com.google.gson.annotations.SerializedName("edit_hint_list")
    List<Object> editHintList;
    @com.google.gson.annotations.SerializedName("item_comment_eggs")
    List<Object> itemCommentEggs;

    /**
     * The labels read editintist and commentEggData, not the field names.
     */
    @Override
    public String toString() {
        return "ItemCommentEggGroup{editintist=" + this.editHintList + ", commentEggData=" + this.itemCommentEggs + '}';
    }
}
