/*
 * Holds two int values, animation_seconds and target_height, which Gson fills from JSON. It has no
 * equals override, so instances compare by identity.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

public final class AnimationInfo implements Serializable {
    @com.google.gson.annotations.SerializedName("animation_seconds")
    private int animationSeconds;

    @com.google.gson.annotations.SerializedName("target_height")
    private int targetHeight;
}
