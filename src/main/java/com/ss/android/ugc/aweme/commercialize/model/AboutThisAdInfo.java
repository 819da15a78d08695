/*
 * Holds the data for an ad's "about this ad" content, all read by Gson: a content type and title,
 * item lists, settings and feedback strings with yes and no button labels and a reply text, plus
 * geo, country and audience-tag fields. Strings and lists stay null when their keys are absent.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;
import java.util.List;

/**
 * 「关于此广告」信息
 **/
public final class AboutThisAdInfo implements Serializable {
    /**
     * Boxed Integer, so an absent key gives null, which is distinct from 0.
     */
    @com.google.gson.annotations.SerializedName("about_this_ad_content_type")

    private Integer aboutThisAdContentType;

    @com.google.gson.annotations.SerializedName("about_this_ad_title")

    private String aboutThisAdTitle;

    /**
     * Items are untyped Object, so Gson fills them with generic maps or values; advertiserItems
     * below works the same way.
     */
    @com.google.gson.annotations.SerializedName("about_this_ad_items")

    private List<Object> aboutThisAdItems;
    
    @com.google.gson.annotations.SerializedName("about_this_ad_adjust_settings")

    private String aboutThisAdAdjustSettings;
    @com.google.gson.annotations.SerializedName("about_this_ad_feedback")

    private String aboutThisAdFeedback;
    
    @com.google.gson.annotations.SerializedName("about_this_ad_feedback_btn_yes")
    
    private String aboutThisAdFeedbackBtnYes;
    
    @com.google.gson.annotations.SerializedName("about_this_ad_feedback_btn_no")
    
    private String aboutThisAdFeedbackBtnNo;
    
    @com.google.gson.annotations.SerializedName("about_this_ad_feedback_response")

    private String aboutThisAdFeedbackResponse;

    @com.google.gson.annotations.SerializedName("advertiser_items")

    private List<Object> advertiserItems;

    /**
     * Boxed Boolean, so an absent key gives null, which is distinct from false.
     */
    @com.google.gson.annotations.SerializedName("business_en_name_used")

    private Boolean businessEnNameUsed;
    @com.google.gson.annotations.SerializedName("geo_id")

    private String geoId;

    @com.google.gson.annotations.SerializedName("country_code")

    private String countryCode;

    /**
     * Kept as one string rather than a list; this class does not split it.
     */
    @com.google.gson.annotations.SerializedName("match_audience_tags")

    private String matchAudienceTags;
}
