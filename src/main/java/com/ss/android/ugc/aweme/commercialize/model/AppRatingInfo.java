/*
 * Holds an app rating banner's data, including a Float rating, labels, review-count text, button
 * text and the OpenAppInfo jump target. showBanner is a primitive and defaults to false. rating,
 * autoShowWebview and fakeAuthorVersion are boxed and stay null when absent, so callers must check
 * them before unboxing.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

public final class AppRatingInfo implements Serializable {
    @com.google.gson.annotations.SerializedName("show_banner")
    private boolean showBanner;
    @com.google.gson.annotations.SerializedName("rating")

    private Float rating;

    @com.google.gson.annotations.SerializedName(value = "description")

    private String description;

    @com.google.gson.annotations.SerializedName(value = "category_label")

    private String categoryLabel;

    @com.google.gson.annotations.SerializedName(value = "rank_label")

    private String rankLabel;

    /**
     * Kept as a string and not parsed into a number here.
     */
    @com.google.gson.annotations.SerializedName(value = "total_ratings_reviews")

    private String totalRatingsReviews;

    @com.google.gson.annotations.SerializedName(value = "jump_data")

    private OpenAppInfo jumpData;

    @com.google.gson.annotations.SerializedName(value = "auto_show_webview")

    private Boolean autoShowWebview;

    @com.google.gson.annotations.SerializedName(value = "fake_author_version")

    private Integer fakeAuthorVersion;

    @com.google.gson.annotations.SerializedName(value = "button_text")

    private String buttonText;
}
