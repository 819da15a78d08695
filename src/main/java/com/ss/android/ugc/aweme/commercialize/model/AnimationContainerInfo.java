/*
 * Describes an animated container: its animation info, URL, an integer element sequence, and int
 * values for show time, height and color-change time. The ints default to 0 when absent, and
 * elementSequence stays null.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;
import java.util.List;

public final class AnimationContainerInfo implements Serializable {
    @com.google.gson.annotations.SerializedName(value = "animation_info")

    private AnimationInfo animationInfo;

    @com.google.gson.annotations.SerializedName(value = "container_url")

    private String containerUrl;
    @com.google.gson.annotations.SerializedName("element_sequence")

    private List<Integer> elementSequence;
    @com.google.gson.annotations.SerializedName("show_seconds")
    private int showSeconds;
    @com.google.gson.annotations.SerializedName("height")
    private int height;
    @com.google.gson.annotations.SerializedName("change_color_seconds")
    private int changeColorSeconds;
}
