package com.ss.android.ugc.aweme.im.common.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

/** The image urls of one rendition of a sticker (static or animated), in three resolutions. */
public class StickerUrlStruct implements Serializable {
    private UrlModel lowResolutionUrl;
    private UrlModel midResolutionUrl;
    private UrlModel highResolutionUrl;

    public StickerUrlStruct() {
    }

    /**
     * The three resolutions; the fourth value and the default marker are never read. Bits 1, 2 and
     * 4 of mask leave the low, mid and high resolution unset.
     */
    public StickerUrlStruct(UrlModel low, UrlModel mid, UrlModel high, Object unused, int mask, Object marker) {
        this.lowResolutionUrl = (mask & 1) != 0 ? null : low;
        this.midResolutionUrl = (mask & 2) != 0 ? null : mid;
        this.highResolutionUrl = (mask & 4) != 0 ? null : high;
    }

    public UrlModel getLowResolutionUrl() {
        return lowResolutionUrl;
    }

    public UrlModel getMidResolutionUrl() {
        return midResolutionUrl;
    }

    public UrlModel getHighResolutionUrl() {
        return highResolutionUrl;
    }
}
