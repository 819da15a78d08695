package com.ss.android.ugc.aweme.im.common.model;

import java.io.Serializable;

/** A sticker made from a video, known by its video sticker id. */
public class VideoSticker implements StickerModel {

    private Long videoStickerId;
    private Integer stickerType;
    private StickerUrlStruct staticUrl;
    private StickerUrlStruct animateUrl;

    public Long getVideoStickerId() {
        return videoStickerId;
    }

    /** The sticker's category value (app.sticker.preshown.StickerCategory, e.g. animated video sticker); null when unknown. */
    public Integer getStickerType() {
        return stickerType;
    }

    /** The still image of the sticker. */
    public StickerUrlStruct getStaticUrl() {
        return staticUrl;
    }

    /** The moving image of the sticker. */
    public StickerUrlStruct getAnimateUrl() {
        return animateUrl;
    }
}
