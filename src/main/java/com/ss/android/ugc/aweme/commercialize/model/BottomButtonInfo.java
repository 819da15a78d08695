/*
 * Holds a bottom button's text, icon URL and background color string. changeColorSeconds defaults
 * to 0 when absent, and the color is kept as text, not parsed here.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

public final class BottomButtonInfo implements Serializable {
    @com.google.gson.annotations.SerializedName("button_text")

    private String buttonText;
    @com.google.gson.annotations.SerializedName("change_color_seconds")
    private int changeColorSeconds;
    @com.google.gson.annotations.SerializedName(value = "background_color")

    private String backgroundColor;
    @com.google.gson.annotations.SerializedName(value = "button_icon_url")

    private String buttonIconUrl;
}
