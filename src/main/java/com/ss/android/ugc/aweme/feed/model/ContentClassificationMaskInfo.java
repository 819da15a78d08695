package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Whether a post is shown behind a content mask, and the mask's title. */
public class ContentClassificationMaskInfo implements Serializable {
    @SerializedName("show_mask")
    private boolean showMask;
    @SerializedName("title")
    private String title;

    public boolean getShowMask() {
        return showMask;
    }

    public String getTitle() {
        return title;
    }
}
