/*
 * Public mutable values that Gson fills: doubles, longs and ints for comment and profile, plus a
 * string config.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Structure for video item predict threshold.
 */
public class PredictThresholds implements Serializable {

    @SerializedName("comment_thres")
    public double commentThres;

    @SerializedName("profile_thres")
    public double profileThres;

    @SerializedName("comment_median_time")
    public long commentMedianTime;

    @SerializedName("profile_median_time")
    public long profileMedianTime;

    @SerializedName("comment_pro")
    public double commentPro;

    @SerializedName("profile_pro")
    public double profilePro;

    /**
     * Primitive, so a missing key reads 0; predictConfig is the only field that can be null.
     */
    @SerializedName("comment")
    public int comment;

    @SerializedName("profile")
    public int profile;

    @SerializedName("model_v2")
    public int modelV2;

    /**
     * Kept as a raw string, with no parsing in this class.
     */
    @SerializedName("predict_config")
    public String predictConfig;
}
