/*
 * Holds four int settings read by Gson, each 0 when its key is absent. The codes that
 * trigger_condition and animation_type can take are not defined in this class.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

/**
 * Description: 按钮动态切换的方案
 **/
public final class ButtonAnimationConfig implements Serializable {
    @com.google.gson.annotations.SerializedName(value = "trigger_condition")
    private int triggerCondition;
    @com.google.gson.annotations.SerializedName(value = "animation_type")
    private int animationType;
    @com.google.gson.annotations.SerializedName(value = "show_button_seconds")
    private int showButtonSeconds;
    @com.google.gson.annotations.SerializedName(value = "show_button_color_seconds")
    private int showButtonColorSeconds;
}
