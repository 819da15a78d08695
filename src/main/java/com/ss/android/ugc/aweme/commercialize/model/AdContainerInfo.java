/*
 * Groups the left, bottom and default bottom container settings, the fold button config and a list
 * of gecko channel names for an ad.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;
import java.util.List;

public final class AdContainerInfo implements Serializable {
    @com.google.gson.annotations.SerializedName(value = "left_container_info")

    private ContainerInfo leftContainerInfo;
    @com.google.gson.annotations.SerializedName(value = "bottom_container_info")

    private AnimationContainerInfo bottomContainerInfo;
    /**
     * Null, not empty, when the key is absent.
     */
    @com.google.gson.annotations.SerializedName(value = "gecko_channel_list")

    private List<String> geckoChannelList;
    @com.google.gson.annotations.SerializedName(value = "default_bottom_container_info")

    private BottomButtonInfo defaultBottomContainerInfo;
    @com.google.gson.annotations.SerializedName(value = "fold_button_info")

    private CtaFoldConfig foldButtonInfo;
    /**
     * A primitive, so it defaults to false when the key is absent.
     */
    @com.google.gson.annotations.SerializedName("hide_music_disc")
    private boolean hideMusicDisc;
}
