package com.ss.android.ugc.aweme.im.common.model;

import com.google.gson.annotations.SerializedName;

/** A key/value pair that a tips template item carries. */
public final class IMTemplateExtra {
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
