package com.ss.android.ugc.aweme.im.common.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

/** The image urls of one rendition of a sticker (static or animated), in three resolutions. */
public class StickerUrlStruct implements Serializable {
    private UrlModel lowResolutionUrl;
    private UrlModel midResolutionUrl;
    private UrlModel highResolutionUrl;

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
