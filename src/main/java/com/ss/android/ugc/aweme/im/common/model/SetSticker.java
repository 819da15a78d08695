package com.ss.android.ugc.aweme.im.common.model;

import java.io.Serializable;

/** A sticker of a sticker set: its id, type and its static and animated images. */
public class SetSticker implements StickerModel {

    private Long stickerId;

    private Integer stickerType;

    private StickerUrlStruct staticUrl;

    private StickerUrlStruct animateUrl;

    private Long resourceId;

    private Long creatorUid;

    public SetSticker() {
    }

    /**
     * A sticker as the senders build it: id, static and animated images, its set's resource id
     * (pack), its creator and its type; the other values are never passed. A set bit of mask leaves
     * the matching value unset (bit 1 the id, 4 the static image, 8 the animated one, 32 the
     * resource id, 64 the creator, 128 the type).
     */
    public SetSticker(Long stickerId, Object unused2, StickerUrlStruct staticUrl, StickerUrlStruct animateUrl, Object unused5,
                      Long resourceId, Long creatorUid, Integer stickerType, Object unused9, Object unused10, Object unused11,
                      int mask, Object marker) {
        this.stickerId = (mask & 1) != 0 ? null : stickerId;
        this.staticUrl = (mask & 4) != 0 ? null : staticUrl;
        this.animateUrl = (mask & 8) != 0 ? null : animateUrl;
        this.resourceId = (mask & 32) != 0 ? null : resourceId;
        this.creatorUid = (mask & 64) != 0 ? null : creatorUid;
        this.stickerType = (mask & 128) != 0 ? null : stickerType;
    }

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

    public Long getResourceId() {
        return resourceId;
    }

    public Long getCreatorUid() {
        return creatorUid;
    }
}
