/*
 * Holds four float margins and an integer type code read from JSON by Gson. All of them stay 0
 * when their keys are missing, and the class has no methods.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoMargin implements Serializable {

    @SerializedName("top")
    private float top;

    @SerializedName(value = "bottom")
    private float bottom;

    @SerializedName("left")
    private float left;

    @SerializedName("right")
    private float right;

    /**
     * 假横屏类型
     */
    @SerializedName("fake_landscape_video_type")
    private int fakeLandscapeVideoType;
}
