/*
 * Gson reads three optional text lines, info_line1 to info_line3, into these fields, and any
 * absent key leaves its field null.
 */
package com.ss.android.ugc.aweme.discover.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class MovieModule implements Serializable {
    @SerializedName("info_line1")
    private String infoLine1;
    @SerializedName("info_line2")
    private String infoLine2;
    @SerializedName("info_line3")
    private String infoLine3;
}
