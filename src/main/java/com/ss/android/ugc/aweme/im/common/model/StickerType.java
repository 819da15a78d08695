package com.ss.android.ugc.aweme.im.common.model;

/**
 * The image cache a sticker is loaded into: static stickers, animated stickers, the stable
 * (long-lived, e.g. panel and reaction) stickers, or the loader's default cache.
 */
public enum StickerType {
    STATIC_STICKER("static_sticker"),
    ANIMATED_STICKER("animated_sticker"),
    STABLE_STICKER("stable_sticker"),
    DEFAULT("default");

    private final String value;

    StickerType(String value) {
        this.value = value;
    }

    /** The cache space name. */
    public String getValue() {
        return value;
    }

    /** The cache's key among the loader's custom caches (its name). */
    public String getKey() {
        return value;
    }
}
