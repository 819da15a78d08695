package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

/**
 * showBanner is primitive and defaults to false. rating, autoShowWebview and fakeAuthorVersion are
 * boxed, so null stays distinct from 0 or false.
 */
public final class AppRatingInfo implements Serializable {
    @q21.c_2("show_banner")
    private boolean showBanner;
    @q21.c_2("rating")

    private Float rating;

    @q21.c_2(value = "description")

    private String description;

    @q21.c_2(value = "category_label")

    private String categoryLabel;

    @q21.c_2(value = "rank_label")

    private String rankLabel;

    @q21.c_2(value = "total_ratings_reviews")

    private String totalRatingsReviews;

    /**
     * Jump target reuses OpenAppInfo.
     */
    @q21.c_2(value = "jump_data")

    private OpenAppInfo jumpData;

    @q21.c_2(value = "auto_show_webview")

    private Boolean autoShowWebview;

    @q21.c_2(value = "fake_author_version")

    private Integer fakeAuthorVersion;

    @q21.c_2(value = "button_text")

    private String buttonText;
}
