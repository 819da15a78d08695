/*
 * Holds a single integer review status read from the JSON key review_status; it is 0 when the key
 * is missing.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ReviewInfo implements Serializable {

    @SerializedName("review_status")
    private int reviewStatus;
}
