package com.ss.android.ugc.aweme.im.common.model;

import java.io.Serializable;

/** A sticker made from a video, known by its video sticker id. */
public class VideoSticker implements StickerModel {

    private Long videoStickerId;

    public Long getVideoStickerId() {
        return videoStickerId;
    }
}
