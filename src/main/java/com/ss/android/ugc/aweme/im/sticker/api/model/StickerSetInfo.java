package com.ss.android.ugc.aweme.im.sticker.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The description of a sticker set (StickerSet.info): its id. */
public class StickerSetInfo implements Serializable {
    @SerializedName("id")
    private long id;

    public long getId() {
        return id;
    }
}
