/*
 * Exposes a video id, a double volume and a play URL as public, writable fields filled by Gson.
 * They are null or 0 when their keys are missing.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

public class VideoPlayInfo implements Serializable {

    @SerializedName("vid")
    public String vid;

    @SerializedName("volume")
    public double volume;

    @SerializedName(value = "play_url")
    public UrlModel playUrl;
}
