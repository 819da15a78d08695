package com.ss.android.ugc.aweme.im.sticker.api.model;

import java.io.Serializable;

/** The description of a sticker set (StickerSet.info); no member of it is read yet. */
public class StickerSetInfo implements Serializable {
}
