package com.ss.android.ugc.aweme.im.common.model;

/**
 * The image cache a sticker is loaded into: static stickers, animated stickers, and the stable
 * (long-lived, e.g. panel and reaction) stickers.
 */
public enum StickerType {
    STATIC_STICKER("static_sticker"),
    ANIMATED_STICKER("animated_sticker"),
    STABLE_STICKER("stable_sticker");

    private final String value;

    StickerType(String value) {
        this.value = value;
    }

    /** The cache space name. */
    public String getValue() {
        return value;
    }
}
