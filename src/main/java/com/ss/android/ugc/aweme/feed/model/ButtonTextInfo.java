/*
 * Two private strings that only reflection, such as Gson or Java serialization, can read or write.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ButtonTextInfo implements Serializable {
    @SerializedName("text")
    private String text;

    @SerializedName("button_text")
    private String buttonText;
}
