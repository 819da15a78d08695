package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

/**
 * Description: 按钮动态切换的方案
 **/
public final class ButtonAnimationConfig implements Serializable {
    /**
     * All four are plain int codes, 0 on a fresh instance. No named constants define them here.
     */
    @q21.c_2(value = "trigger_condition")
    private int triggerCondition;
    @q21.c_2(value = "animation_type")
    private int animationType;
    @q21.c_2(value = "show_button_seconds")
    private int showButtonSeconds;
    @q21.c_2(value = "show_button_color_seconds")
    private int showButtonColorSeconds;
}
