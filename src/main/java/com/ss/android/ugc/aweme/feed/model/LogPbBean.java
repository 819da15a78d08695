package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The log block of a list response: the impression id that analytics events of its items carry. */
public class LogPbBean implements Serializable {
    @SerializedName("impr_id")
    private String imprId;

    public String getImprId() {
        return imprId;
    }

    public void setImprId(String imprId) {
        this.imprId = imprId;
    }
}
