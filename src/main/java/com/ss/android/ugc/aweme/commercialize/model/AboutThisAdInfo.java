package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;
import java.util.List;

/**
 * 「关于此广告」信息
 **/
public final class AboutThisAdInfo implements Serializable {
    /**
     * Boxed Integer; null means no content type was set.
     */
    @q21.c_2("about_this_ad_content_type")

    private Integer aboutThisAdContentType;

    @q21.c_2("about_this_ad_title")

    private String aboutThisAdTitle;

    /**
     * aboutThisAdItems and advertiserItems are untyped lists of Object, so element shape is not
     * checked here.
     */
    @q21.c_2("about_this_ad_items")

    private List<Object> aboutThisAdItems;
    
    @q21.c_2("about_this_ad_adjust_settings")

    private String aboutThisAdAdjustSettings;
    @q21.c_2("about_this_ad_feedback")

    private String aboutThisAdFeedback;
    
    @q21.c_2("about_this_ad_feedback_btn_yes")
    
    private String aboutThisAdFeedbackBtnYes;
    
    @q21.c_2("about_this_ad_feedback_btn_no")
    
    private String aboutThisAdFeedbackBtnNo;
    
    @q21.c_2("about_this_ad_feedback_response")

    private String aboutThisAdFeedbackResponse;

    @q21.c_2("advertiser_items")

    private List<Object> advertiserItems;

    /**
     * Boxed Boolean: null, true and false are three distinct states.
     */
    @q21.c_2("business_en_name_used")

    private Boolean businessEnNameUsed;
    @q21.c_2("geo_id")

    private String geoId;

    @q21.c_2("country_code")

    private String countryCode;

    @q21.c_2("match_audience_tags")

    private String matchAudienceTags;
}
