package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

/**
 * backgroundColor is a raw string, not parsed into a colour here.
 */
public final class BottomButtonInfo implements Serializable {
    @q21.c_2("button_text")

    private String buttonText;
    @q21.c_2("change_color_seconds")
    private int changeColorSeconds;
    @q21.c_2(value = "background_color")

    private String backgroundColor;
    @q21.c_2(value = "button_icon_url")

    private String buttonIconUrl;
}
