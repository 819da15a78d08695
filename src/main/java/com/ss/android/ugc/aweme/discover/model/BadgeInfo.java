/*
 * Gson maps a badge's JSON keys onto these private fields. No constructor or accessors are shown,
 * so Gson's reflection is what fills them, and Serializable lets the whole object be passed along.
 */
package com.ss.android.ugc.aweme.discover.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class BadgeInfo implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    /**
     * Absent int keys such as opacity stay 0, and absent string keys stay null.
     */
    @SerializedName("opacity")
    private int opacity;
    @SerializedName("font_color")
    private String fontColor;
    @SerializedName("background_color")
    private String backgroundColor;
    @SerializedName("left_right_padding")
    private int leftRightPadding;
    @SerializedName("en_title")
    private String enTitle;
    @SerializedName("url")
    private UrlModel url;
}
