/*
 * Holds a rating string and its description read from JSON by Gson. Both are null until filled.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class TvRating implements Serializable {

    @SerializedName("rating")
    private String rating;

    @SerializedName("description")
    private String description;
}
