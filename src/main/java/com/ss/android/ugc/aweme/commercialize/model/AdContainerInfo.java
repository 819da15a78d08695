package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;
import java.util.List;

/**
 * Groups the left, bottom, default-bottom and fold-button configs. hideMusicDisc defaults to
 * false.
 */
public final class AdContainerInfo implements Serializable {
    @q21.c_2(value = "left_container_info")

    private ContainerInfo leftContainerInfo;
    @q21.c_2(value = "bottom_container_info")

    private AnimationContainerInfo bottomContainerInfo;
    @q21.c_2(value = "gecko_channel_list")

    private List<String> geckoChannelList;
    @q21.c_2(value = "default_bottom_container_info")

    private BottomButtonInfo defaultBottomContainerInfo;
    @q21.c_2(value = "fold_button_info")

    private CtaFoldConfig foldButtonInfo;
    @q21.c_2("hide_music_disc")
    private boolean hideMusicDisc;
}
