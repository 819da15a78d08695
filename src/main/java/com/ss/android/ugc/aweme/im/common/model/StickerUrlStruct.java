package com.ss.android.ugc.aweme.im.common.model;

import java.io.Serializable;

/** The image urls of one rendition of a sticker (static or animated). */
public class StickerUrlStruct implements Serializable {
}
