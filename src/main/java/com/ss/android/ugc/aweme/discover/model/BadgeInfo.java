package com.ss.android.ugc.aweme.discover.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import q21.c_2;

import java.io.Serializable;

/**
 * Colors are kept as strings and opacity as an int; the primitive fields read as 0 when unset.
 */
public final class BadgeInfo implements Serializable {
    @c_2("id")
    private int id;
    @c_2("type")
    private String type;
    @c_2("title")
    private String title;
    @c_2("opacity")
    private int opacity;
    @c_2("font_color")
    private String fontColor;
    @c_2("background_color")
    private String backgroundColor;
    @c_2("left_right_padding")
    private int leftRightPadding;
    @c_2("en_title")
    private String enTitle;
    @c_2("url")
    private UrlModel url;
}
