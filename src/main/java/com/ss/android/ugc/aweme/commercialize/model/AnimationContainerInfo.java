package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;
import java.util.List;

/**
 * showSeconds, height and changeColorSeconds are ints that default to 0. elementSequence keeps the
 * order it is given.
 */
public final class AnimationContainerInfo implements Serializable {
    @q21.c_2(value = "animation_info")

    private AnimationInfo animationInfo;

    @q21.c_2(value = "container_url")

    private String containerUrl;
    @q21.c_2("element_sequence")

    private List<Integer> elementSequence;
    @q21.c_2("show_seconds")
    private int showSeconds;
    @q21.c_2("height")
    private int height;
    @q21.c_2("change_color_seconds")
    private int changeColorSeconds;
}
