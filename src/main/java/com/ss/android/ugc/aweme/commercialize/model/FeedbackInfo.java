/*
 * Holds a feedback card's title, prompt, label, rate and original price, plus an image given both
 * as a URL string and as a UrlModel. All fields are public and set directly.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

public class FeedbackInfo implements Serializable {
    @com.google.gson.annotations.SerializedName(value = "title")

    public String title;

    @com.google.gson.annotations.SerializedName(value = "image_url")

    public String imageUrl;

    @com.google.gson.annotations.SerializedName(value = "image")

    public UrlModel image;

    @com.google.gson.annotations.SerializedName(value = "prompt_text")

    public String promptText;

    /**
     * The JSON key is spelled feature_lable, so changing the string here would stop the value from
     * being read.
     */
    @com.google.gson.annotations.SerializedName("feature_lable")

    public String featureLabel;

    @com.google.gson.annotations.SerializedName("feedback_rate")
    public int feedbackRate;

    /**
     * Kept as text, so any formatting comes through as given.
     */
    @com.google.gson.annotations.SerializedName("origin_price")

    public String originPrice;
}
