/*
 * Holds a list of item ID strings read from the JSON key fatal_item_ids; it is null when the key
 * is missing.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FatalItemList {
   @SerializedName("fatal_item_ids")
    List<String> fatalItemIds;
}
