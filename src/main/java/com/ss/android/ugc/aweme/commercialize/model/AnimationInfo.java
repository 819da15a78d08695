package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

/**
 * Two int settings that default to 0. No equals override, so identity comparison applies.
 */
public final class AnimationInfo implements Serializable {
    @q21.c_2("animation_seconds")
    private int animationSeconds;

    @q21.c_2("target_height")
    private int targetHeight;
}
