package com.ss.android.ugc.aweme.commercialize.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

public class FeedbackInfo implements Serializable {
    @q21.c_2(value = "title")

    public String title;

    @q21.c_2(value = "image_url")

    public String imageUrl;

    @q21.c_2(value = "image")

    public UrlModel image;

    @q21.c_2(value = "prompt_text")

    public String promptText;

    /**
     * The annotation string is spelled "feature_lable" while the field is featureLabel. Do not
     * correct one to match the other.
     */
    @q21.c_2("feature_lable")

    public String featureLabel;

    @q21.c_2("feedback_rate")
    public int feedbackRate;

    /**
     * Price is kept as a string, not a number.
     */
    @q21.c_2("origin_price")

    public String originPrice;
}
