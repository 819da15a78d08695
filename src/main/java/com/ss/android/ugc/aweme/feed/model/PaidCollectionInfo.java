/*
 * Describes a paid collection, read from JSON by Gson: an id, a voucher, three DiamondProduct
 * prices, a name, a TvRating, a resume timestamp and several purchase and preview flags. The class
 * has no methods. Fields missing from the JSON keep false, 0 or null.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class PaidCollectionInfo implements Serializable {

    @SerializedName("paid_collection_id")
    private long paidCollectionId;

    @SerializedName("voucher_id")
    private String voucherId;

    @SerializedName("price")
    private DiamondProduct price;

    @SerializedName("single_video_price")
    private DiamondProduct singleVideoPrice;

    @SerializedName("collection_name")
    private String collectionName;

    @SerializedName("tv_rating")
    private TvRating tvRating;

    /**
     * Each boolean here is read independently, and nothing in this class checks that the flag
     * combinations are consistent.
     */
    @SerializedName("enable_single_video_purchase")
    private boolean enableSingleVideoPurchase;

    @SerializedName("is_last_purchased_video_in_order")
    private boolean isLastPurchasedVideoInOrder;

    @SerializedName("should_show_preview")
    private boolean shouldShowPreview;

    @SerializedName("has_purchased_video")
    private boolean hasPurchasedVideo;

    @SerializedName("has_partial_purchased_collection")
    private boolean hasPartialPurchasedCollection;

    @SerializedName("is_partial_preview")
    private boolean isPartialPreview;

    @SerializedName("resume_timestamp")
    private long resumeTimestamp;

    @SerializedName("discounted_price")
    private DiamondProduct discountedPrice;

    @SerializedName("is_paid_collection_intro")
    private boolean isPaidCollectionIntro;

    @SerializedName("has_purchased")
    private boolean hasPurchased;
}
