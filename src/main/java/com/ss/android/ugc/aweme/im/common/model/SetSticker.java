package com.ss.android.ugc.aweme.im.common.model;

import java.io.Serializable;

/** A sticker of a sticker set: its id, type and its static and animated images. */
public class SetSticker implements StickerModel {

    private Long stickerId;

    private Integer stickerType;

    private StickerUrlStruct staticUrl;

    private StickerUrlStruct animateUrl;

    public Long getStickerId() {
        return stickerId;
    }

    public Integer getStickerType() {
        return stickerType;
    }

    public StickerUrlStruct getStaticUrl() {
        return staticUrl;
    }

    public StickerUrlStruct getAnimateUrl() {
        return animateUrl;
    }
}
